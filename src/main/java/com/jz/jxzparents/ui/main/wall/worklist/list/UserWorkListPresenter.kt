/*
 * Presenter for a user's work list screen: it builds query maps for first-page and next-page
 * loads, sends deletions through two different services, and passes results to the view given at
 * construction. Each request goes through RxAsyncTransformer and a CommonSubscriber, and its
 * disposable is handed to addCompositeDisposable on BasePresenter. Every call, deletions included,
 * reports failure through view.loadListFailure, while a successful deletion notifies the view of
 * nothing.
 */
package com.jz.jxzparents.ui.main.wall.worklist.list

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.WorkListBean

class UserWorkListPresenter constructor(mView: UserWorkListView) : BasePresenter() {

    private val view: UserWorkListView = mView

    /**
     * Sends the id inside a map under the key "work_id" to httpMainService.delWork, whereas
     * delWork below passes it as a bare argument to httpHostV2Service.
     */
    fun del(works_id: String) {

        val mapNew = hashMapOf<String, Any>()
        mapNew["work_id"] = works_id


        addCompositeDisposable(Http.httpMainService.delWork(mapNew)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<Any>() {
                    override fun onSuccess(t: Any) {
                    }
                    override fun onError(e: ApiException) {
                        view.loadListFailure(e.msg)
                    }
                })
        )
    }




    fun delWork(works_id: String) {
        addCompositeDisposable(Http.httpHostV2Service.deleteWork(works_id)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<Any>() {
                    override fun onSuccess(t: Any) {
                    }

                    override fun onError(e: ApiException) {
                        view.loadListFailure(e.msg)
                    }
                })
        )
    }

    /**
     * Each string filter is added only when non-empty. show_page_branch depends on show_page not
     * being "-1", so an empty show_page still sends the branch. For example, show_page "" gives no
     * show_page key but does include show_page_branch.
     */
    fun loadList(page: Int, show_page: String,user_id:String,camp_id:String,show_page_branch:Int) {
        val map = hashMapOf<String, Any>()
        map["limit"] = Constants.PAGE_SIZE
        map["page"] = page
        if(show_page.isNotEmpty()) {
            map["show_page"] = show_page
        }

        if(user_id.isNotEmpty()){
            map["user_id"] = user_id
        }

        if(camp_id.isNotEmpty()){
            map["camp_id"] = camp_id
        }
        if(show_page != "-1") {
            map["show_page_branch"] = show_page_branch
        }

        addCompositeDisposable(Http.httpMainService.getUserWorkList(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<List<WorkListBean>>() {
                    // The first page goes to loadInitListSuccess even when the list is empty.
                    override fun onSuccess(t: List<WorkListBean>) {
                        view.loadInitListSuccess(t)
                    }
                    override fun onError(e: ApiException) {
                        view.loadListFailure(e.msg)
                    }
                })
        )
    }




    /**
     * Unlike loadList, show_page_branch is sent whatever show_page holds, including "-1".
     */
    fun loadMoreList(page: Int, show_page: String,user_id:String,camp_id:String,show_page_branch:Int) {
        val map = hashMapOf<String, Any>()
        map["limit"] = Constants.PAGE_SIZE
        map["page"] = page
        // camp_id is always put, so an empty id is sent as an empty string. The later check only
        // rewrites the same value.
        map["camp_id"] = camp_id
        if(user_id.isNotEmpty()){
            map["user_id"] = user_id
        }
        if(show_page.isNotEmpty()) {
            map["show_page"] = show_page
        }

        if(camp_id.isNotEmpty()){
            map["camp_id"] = camp_id
        }

        map["show_page_branch"] = show_page_branch

        addCompositeDisposable(Http.httpMainService.getUserWorkList(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<List<WorkListBean>>() {
                    override fun onSuccess(t: List<WorkListBean>) {
                        // An empty next page is reported through emptyList instead of
                        // loadListMore.
                        if (t.isEmpty()) {
                            view.emptyList()
                        } else {
                            view.loadListMore(t)
                        }

                    }
                    override fun onError(e: ApiException) {
                        view.loadListFailure(e.msg)
                    }
                })
        )
    }
}
