/*
 * Builds the paging query (limit, page, type) for one coupon request and sends it. It hands the
 * parsed page to the view on success, or the error message on failure. The subscription is kept by
 * the base presenter.
 */
package com.jz.jxzparents.ui.main.mine.settlement.coupon

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.mine.CouponListBean

class CouponListPresenter(private val mView: CouponListView) : BasePresenter() {

    fun getCoupons(page: Int, type: Int) {
        hashMapOf<String, Any>().also {
            // Page size is fixed by the shared constant, not by the caller.
            it["limit"] = Constants.PAGE_SIZE
            it["page"] = page
            // The activity passes 1 for usable coupons and 2 for expired ones.
            it["type"] = type
        }.also {map->
            Http.httpUserService.getCoupons(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<CouponListBean>() {

                    override fun onSuccess(t: CouponListBean) {
                        mView.getCouponsSuccess(t)
                    }

                    override fun onError(e: ApiException) {
                        mView.failure(e.msg)
                    }
                })
                .also {
                    // Tracked by the base presenter's composite like the address request.
                    addCompositeDisposable(it)
                }
        }
    }
}
