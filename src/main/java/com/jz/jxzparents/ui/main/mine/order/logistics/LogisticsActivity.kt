/*
 * Shows shipment tracking for one order. The activity reads an id and an address from its intent
 * and asks LogisticsPresenter to fetch tracking data for that id. The result comes back through
 * the LogisticsView callbacks. On success the carrier, tracking number and list of tracking steps
 * are filled in. On failure the list's empty view is switched to an error icon and message, and
 * both callbacks dismiss the loading page shown before the request.
 */
package com.jz.jxzparents.ui.main.mine.order.logistics

import android.text.TextUtils
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.utils.SystemUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.databinding.ActivityLogisticsBinding
import com.jz.jxzparents.model.LogisticsInfoBean
import com.jz.jxzparents.ui.adapter.LogisticsDetailAdapter
import com.jz.jxzparents.widget.view.EmptyView

class LogisticsActivity : BaseActivity<ActivityLogisticsBinding, LogisticsPresenter>(), LogisticsView {
    private var logisticsId = ""
    /**
     * Holds the last successful response and stays null until initSuccess runs, so the copy button
     * does nothing before data arrives.
     */
    private var logisticsInfo: LogisticsInfoBean?=null
    /**
     * The activity owns this list and shares it with the adapter, so it is cleared and refilled in
     * place rather than replaced.
     */
    private val details = mutableListOf<LogisticsInfoBean.DataBean>()
    private lateinit var adapter: LogisticsDetailAdapter
    private var emptyView: EmptyView? = null
    override fun loadPresenter() = LogisticsPresenter(this)

    override fun initViewAndData() {
        setNavBarTitle("物流详情")
        logisticsId = intent.getStringExtra("intent_id") ?: ""
        binding.tvLogisticsAddress.text = intent.getStringExtra("intent_info") ?: ""
        binding.tvLogisticsNumberCopy.onClick {
            logisticsInfo?.let {
                SystemUtil.copy(this, it.num)
                showToast("复制成功!")
            }
        }
        adapter = LogisticsDetailAdapter(details)
        binding.rlvLogisticsDetail.adapter = adapter
        emptyView = EmptyView(this).apply {
            setMarginTop(49f)
            setMsg("物流信息生成中，将为您尽快发货")
            setRootViewBackgroundColor(R.color.white)
        }
        // Kept in a field so initFailure can restyle this same view with an error icon and
        // message.
        adapter.setEmptyView(emptyView!!)
        showLoadingPage()
        mPresenter.getInfo(logisticsId)
    }

    override fun onReload() {
        super.onReload()
        // Retries with the id read at setup; the intent is not read again.
        mPresenter.getInfo(logisticsId)
    }

    override fun initSuccess(t: LogisticsInfoBean) {
        logisticsInfo = t
        details.clear()
        // A null data list is treated as empty, so no tracking steps are shown.
        details.addAll(t.data ?: mutableListOf())
        adapter.notifyDataSetChanged()
        if (binding != null){
            // The copy button is hidden when the tracking number is null or empty, while the
            // number text falls back to a dash.
            binding.tvLogisticsNumberCopy.viewShow(!TextUtils.isEmpty(t.num))
            binding.tvLogisticsCompany.text = t.com ?:"-"
            binding.tvLogisticsNumber.text = t.num ?: "-"
        }
        dismissLoadingPage()
    }

    override fun initFailure(e: ApiException) {
        emptyView?.let {
            it.setIcon(R.mipmap.icon_default_error)
            // An empty server message falls back to the same text set on the empty view at setup.
            if (TextUtils.isEmpty(e.msg)){
                it.setMsg("物流信息生成中，将为您尽快发货")
            }else{
                it.setMsg(e.msg.orEmpty())
            }
        }
        dismissLoadingPage()
    }
}
