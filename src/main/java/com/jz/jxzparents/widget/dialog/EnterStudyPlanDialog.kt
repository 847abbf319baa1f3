/*
 * Bottom-anchored dialog that loads study-plan details for product_type/product_id and then, on
 * "next", sends an add-study-plan request. initView shows the host BaseActivity's loading
 * indicator and fetches the list. Success fills the three texts and the list. When the list has
 * two or more entries, it also copies the second entry's type and id into from_product_*, which
 * the later add request sends. Both requests store their subscription in `disposable`, which
 * dismiss and onDestroyView dispose. Callers must set the product fields and call setCallBack
 * before showing, because a successful add calls callBack.
 */
package com.jz.jxzparents.widget.dialog

import android.view.Gravity
import android.view.View
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.lifecycleActivity
import com.jz.baselibs.extension.onClick
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.base.dialog.BaseDialog
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.databinding.DialogEnterStudyPlanBinding
import com.jz.jxzparents.model.EnterStudyPlanListBean
import com.jz.jxzparents.model.PurchasedListBean
import com.jz.jxzparents.ui.adapter.EnterStudyPlanAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import io.reactivex.disposables.Disposable

class EnterStudyPlanDialog : BaseDialog<DialogEnterStudyPlanBinding>() {

    private val items: ArrayList<PurchasedListBean> = arrayListOf()
    /**
     * Reading it before setCallBack has run throws UninitializedPropertyAccessException, which
     * would happen in the add request's onSuccess.
     */
    private lateinit var callBack: CallBack
    interface CallBack {
        fun onItemClick()
    }

    /**
     * Holds only the subscription of the request started most recently.
     */
    private var disposable: Disposable? = null
    var product_type = 0
    var product_id = 0
    /**
     * A null value leaves the matching key out of the add request; the list response fills both
     * fields.
     */
    var from_product_type: Int? = null
    var from_product_id: Int? = null

    companion object {
        fun newInstance(): EnterStudyPlanDialog {
            return EnterStudyPlanDialog()
        }
    }

    /**
     * Returns this for chaining, e.g. newInstance().setCallBack(cb).
     */
    fun setCallBack(callBack: CallBack): EnterStudyPlanDialog {
        this.callBack = callBack
        return this
    }

    override fun initView(view: View) {
        // If the host is not a BaseActivity, no request is made and the layout keeps its default
        // texts.
        val activity = lifecycleActivity as? BaseActivity<*, *>
        if (activity != null) {
            activity.showLoadingDialog()
            requestEnterStudyPlanList(activity)
        }

        binding.ivDialogEnterStudyPlanClose.setOnClickListener { v ->
            onCloseClick(v) }

        binding.tvDialogEnterStudyPlanNext.onClick {
            val activity = lifecycleActivity as? BaseActivity<*, *>
            if (activity != null) {
                activity.showLoadingDialog()
                requestAddStudyPlan(activity)
            }
        }
    }

    private fun requestAddStudyPlan(activity: BaseActivity<*, *>?) {
        disposable = Http.httpNewContentService.addStudyPlan(HashMap<String, Any>().apply {
            put("product_type", product_type)
            put("product_id", product_id)
            // Optional keys are put only when set; after a one-entry list the body holds just
            // product_type and product_id.
            from_product_type?.let { put("from_product_type", it) }
            from_product_id?.let { put("from_product_id", it) }
        })
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<Any>() {
                // On error the message is toasted, loading is hidden and the dialog closes without
                // calling callBack.
                override fun onError(e: ApiException) {
                    activity?.let {
                        it.showToast(e.msg)
                        it.dismissLoadingDialog()
                    }
                    dismissAllowingStateLoss()
                }
                // Hides loading, closes the dialog, then notifies the caller, in that order.
                override fun onSuccess(t: Any) {
                    activity?.dismissLoadingDialog()
                    dismissAllowingStateLoss()
                    callBack.onItemClick()
                }
            })
    }
    private fun requestEnterStudyPlanList(activity: BaseActivity<*, *>?) {
        disposable = Http.httpNewContentService.enterStudyPlanList(HashMap<String, Any>().apply {
            put("product_type", product_type)
            put("product_id", product_id)
        })
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<EnterStudyPlanListBean>() {
                override fun onError(e: ApiException) {
                    activity?.let {
                        it.showToast(e.msg)
                        it.dismissLoadingDialog()
                    }
                    dismissAllowingStateLoss()
                }
                override fun onSuccess(t: EnterStudyPlanListBean) {
                    activity?.dismissLoadingDialog()
                    binding.tvDialogEnterStudyPlanTitle.text = "加入课程到「${t.category_name}」中"
                    binding.tvDialogEnterStudyPlanDes.text = "课程【${t.current_course_name}】正加入到${t.category_name}类目中学习"
                    binding.tvDialogEnterStudyPlanHint.text = "加入后，「${t.category_name}」的当前计划将替换为【${t.current_course_name}】"
                    val list = t.list
                    // Index 1 is the second entry; e.g. with three entries the fields come from
                    // list[1], while zero or one entry leaves them unchanged.
                    if (list.size > 1) {
                        from_product_type = list[1].product_type
                        from_product_id = list[1].product_id
                    }
                    binding.rvDialogEnterStudyPlan.apply {
                        // Adds one divider for each list response.
                        addSpaceDivider(12f, false)
                        adapter = EnterStudyPlanAdapter(list.toMutableList())
                    }
                }
            })
    }
    /**
     * Closes first, then reports the click to Sensors analytics.
     */
    private fun onCloseClick(v: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Appends a blank PurchasedListBean and returns this for chaining.
     */
    fun addData(t: String): EnterStudyPlanDialog {
        items.add(PurchasedListBean())
        return this
    }

    override fun dismiss() {
        super.dismiss()
        // Disposing stops any pending request from calling back after the dialog has closed.
        disposable?.dispose()
    }

    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, where the dialog's window is available, to anchor the dialog to the
        // bottom.
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }
}
