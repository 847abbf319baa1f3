/*
 * Fetches the address list with an empty parameter map and forwards either the list or the error
 * message to the view.
 */
package com.jz.jxzparents.ui.main.mine.settlement.address.list

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.mine.AddressListBean

class AddressListPresenter(private val mView: AddressListView) : BasePresenter() {

    fun getList() {
        Http.httpUserService.getAddressList(hashMapOf<String, Any>())
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<List<AddressListBean>>() {
                override fun onSuccess(t: List<AddressListBean>) {
                    mView.getListSuccess(t)
                }

                override fun onError(e: ApiException) {
                    mView.failure(e.msg)
                }
            })
            .also {
                // Registers the subscription with the base presenter's composite.
                addCompositeDisposable(it)
            }
    }
}
