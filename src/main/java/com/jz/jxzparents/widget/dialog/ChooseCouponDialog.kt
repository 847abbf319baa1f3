/*
 * Bottom sheet that fetches the coupons usable for one product and package from the main HTTP
 * service and lets the user pick one. The caller sets product_id, product_type and package_id
 * beforehand, because initView sends them with the request. Results fill the list, and a tap hands
 * the coupon's value and id to listener and closes the sheet. The request's Disposable is kept so
 * onDismiss can dispose it, which stops a late response from reaching the view after the sheet has
 * closed.
 */
package com.jz.jxzparents.widget.dialog

import android.content.Context
import com.jz.baselibs.extension.onClick
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseBottomDialog
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.databinding.DialogChooseCouponBinding
import com.jz.jxzparents.model.mine.CouponListBean
import io.reactivex.disposables.Disposable

class ChooseCouponDialog(context: Context) : BaseBottomDialog<DialogChooseCouponBinding>(context) {

    var listener: OnDialogEventListener? = null

    /**
     * 产品id
     */
    var product_id: String = ""

    /**
     * 产品类型
     */
    var product_type: String = ""

    /**
     * 套餐id
     */
    var package_id: Int = 0

    /**
     * Holds the current request; each loadCoupons call replaces it.
     */
    private var disposable: Disposable? = null

    /**
     * Never changes from 1 here, so every load replaces the list instead of appending to it.
     */
    private var page: Int = 1


    override fun getLayout(): Int = R.layout.dialog_choose_coupon

    override fun initView() {

        with(binding.rlvDialogChooseCoupon) {
            listAdapter.setOnItemClickListener { _, _, position ->
                val item: CouponListBean.ListBean =
                    binding.rlvDialogChooseCoupon.data[position] as CouponListBean.ListBean
                // listener is optional; when none is set, a tap only closes the sheet.
                listener?.onItemClick(item.value, item.id)
                dismissDialog()
            }
        }
        binding.ivDialogChooseCouponClose.onClick {
            dismissDialog()
        }
        loadCoupons(page)
    }

    override fun onDismiss() {
        disposable?.dispose()
        super.onDismiss()
    }

    /**
     * 获取可用优惠券
     */
    private fun loadCoupons(page: Int) {
        val map = hashMapOf<String, Any>()
        map["product_id"] = product_id
        map["product_type"] = product_type
        map["package_id"] = package_id
        map["page"] = page
        disposable = Http.httpMainService.getCourseUsableCoupon(map)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<List<CouponListBean.ListBean>>() {
                override fun onSuccess(t: List<CouponListBean.ListBean>) {
                    // A page-1 result replaces the list contents; a later page would be appended.
                    if (page == 1) {
                        binding.rlvDialogChooseCoupon?.clean()
                    }
                    binding.rlvDialogChooseCoupon?.addAll(t)
                    binding.rlvDialogChooseCoupon?.update()
                }

                // On failure the list stays as it was and the error message is shown as a toast.
                override fun onError(e: ApiException) {
                    showToast(e.msg)
                }

            })
    }

    interface OnDialogEventListener {
        fun onItemClick(price: String, id: Int)
    }
}
