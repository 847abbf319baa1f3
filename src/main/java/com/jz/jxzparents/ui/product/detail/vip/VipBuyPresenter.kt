/*
 * Fetches the VIP detail for a product and passes the result to the view. loadData always sends
 * the product id and type, and adds act_id and act_type only when they are non-empty. The
 * subscription is registered with addCompositeDisposable; success goes to initSuccess and errors
 * go to initFailure.
 */
package com.jz.jxzparents.ui.product.detail.vip

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.VipDetailInfoBean

class VipBuyPresenter(private val mView: VipBuyView) : BasePresenter() {

    fun loadData(ptype: String, pid: String, actId: String, actType: String) {
        val map = HashMap<String, Any>()
        map["product_id"] = pid
        map["product_type"] = ptype
        // For example, actId "" with actType "2" sends only product_id, product_type and act_type.
        if (actId.isNotEmpty()) {
            map["act_id"] = actId
        }
        if (actType.isNotEmpty()) {
            map["act_type"] = actType
        }
        addCompositeDisposable(
            Http.httpMainService.getVipDetailInfo(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<VipDetailInfoBean>() {
                    override fun onSuccess(t: VipDetailInfoBean) {
                        mView.initSuccess(t)
                    }

                    override fun onError(e: ApiException) {
                        mView.initFailure(e)
                    }
                })
        )
    }
}
