/*
 * Fetches the class ranking list and forwards the result to its view.
 */
package com.jz.jxzparents.ui.main.wall.classpage

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http

class ClassPageListViewPresenter(val mView: ClassPageListView) : BasePresenter() {



   /**
    * The request goes to load along with two lambdas. The first passes the returned list to
    * loadSuccess, and the second passes the ApiException to loadFailure.
    */
   fun loadClassListData(){

        load(Http.httpHostV2Service.getRankClassList(), {
            mView.loadSuccess(it)

        }, {

            mView.loadFailure(it)
        })
    }

}
