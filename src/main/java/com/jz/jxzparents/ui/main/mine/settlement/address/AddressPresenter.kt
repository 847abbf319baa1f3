/*
 * Sends address deletion and save requests through the HTTP user service, runs them off the main
 * thread via RxAsyncTransformer, and reports results to the view. Each subscription is registered
 * so the base presenter can dispose it.
 */
package com.jz.jxzparents.ui.main.mine.settlement.address

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.BaseCommonBean
import com.jz.jxzparents.model.mine.AddressListBean

class AddressPresenter(private val view: AddressView): BasePresenter() {

    fun delAddress(id: String){
        // The delete request carries only the id; success and failure go to optSuccess and
        // failure.
        addCompositeDisposable(Http.httpUserService.deleteAddress(params = hashMapOf("id" to id))
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<BaseCommonBean>(){
                override fun onSuccess(t: BaseCommonBean) {
                    view.optSuccess()
                }

                override fun onError(e: ApiException) {
                    view.failure(e.msg)
                }

            }))
    }

    //edit or new
    fun editOrAddAddress(params: HashMap<String, Any>){
        // One request is used for both editing and adding; the activity adds an id key only when
        // editing, and the returned address goes to success.
        addCompositeDisposable(Http.httpUserService.editAddress(params = params)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<AddressListBean>(){
                override fun onSuccess(t: AddressListBean) {
                    view.success(t)
                }

                override fun onError(e: ApiException) {
                    view.failure(e.msg)
                }

            }))
    }
}
