/*
 * Lists the devices that TouPingManager reports and lets the user pick one to play the url passed
 * in the arguments. initViewAndData builds the list, shows the loading view and registers a search
 * callback. Every non-null result goes through onBrowse, which works on the UI thread and either
 * applies the list at once or holds it back and replays it through browseHandler. Tapping a row
 * starts playback on that device, then passes the device to itemClickCallback. onDestroyView drops
 * any held-back update and the search callback.
 */
package com.jz.jxzparents.ui.castscreen.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.lifecycleActivity
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.setSpan
import com.jz.baselibs.extension.toJson
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.extension.viewVisible
import com.jz.baselibs.utils.LogUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.databinding.FragmentCastScreenSearchBinding
import com.jz.jxzparents.thirdsdk.TouPingManager
import com.jz.jxzparents.utils.helper.AdapterHelper

/**
 * 查询投屏设备
 *
 */
class CastScreenSearchFragment : BaseFragment<FragmentCastScreenSearchBinding, CastScreenSearchPresenter>(),
    CastScreenSearchView {

    companion object {

        @JvmStatic
        fun newInstance(url: String?): CastScreenSearchFragment {
            return CastScreenSearchFragment().apply {
                arguments = Bundle().apply {
                    putString("intent_url", url)
                }
            }
        }
    }

    private val tag = "LelinkSourceSDK"

    private lateinit var loadingStateView: LoadingStateView

    /**
     * This must be set before initViewAndData runs, because the header is shown only if it is
     * non-null at that point.
     */
    var headCloseCallback: (() -> Unit)? = null
    /**
     * The click handler reads this list by position, so it must match what the adapter shows.
     * onBrowse refills it and then calls notifyDataSetChanged.
     */
    private val deviceList = mutableListOf<LelinkServiceInfo>()
    private val touPingManager = TouPingManager()

    /**
     * 数据更新时间
     */
    private var lastBrowseTime = 0L

    private val browseHandler = Handler(Looper.getMainLooper())
    /**
     * Holds a copy of the latest result that the throttle held back, if any.
     */
    private var pendingBrowseList: List<LelinkServiceInfo>? = null
    /**
     * Replays the held-back list as result code 1, so it goes through the throttle check again.
     */
    private val trailingBrowse = Runnable { pendingBrowseList?.let { onBrowse(1, it) } }

    private lateinit var adapter: AdapterHelper.Adapter<LelinkServiceInfo>

    /**
     * Invoked only after it has been initialized, so the fragment also works when no callback is
     * set.
     */
    lateinit var itemClickCallback: (LelinkServiceInfo) -> Unit

    private fun initList() {
        loadingStateView = LoadingStateView(binding.llyScreenMirroringList)
        // Registers the delegate for the LOADING type, so showLoadingView displays the search
        // layout.
        loadingStateView.register(NothingViewDelegate())
        binding.rlvScreenMirroringList.apply {
            this.isNestedScrollingEnabled = false
            this.isFocusable = false
        }
        var tvMsg: TextView
        val emptyView = View.inflate(requireContext(), R.layout.viewgroup_empty_screen_mirroring, null).apply {
            tvMsg = findViewById(R.id.tv_empty_screen_mirroring_msg)
        }
        // Retry shows the loading view again and restarts browsing. Results still come through the
        // callback that startSearch registered.
        tvMsg.setSpan("点击重试", R.color.color_00C8C8, false, object : ClickableSpan() {
            override fun onClick(widget: View) {
                loadingStateView.showLoadingView()
                touPingManager.startBrowse()
            }
        })

        adapter = AdapterHelper.getAdapter<LelinkServiceInfo>(R.layout.item_cast_screen, object :
            AdapterHelper.ViewHolderConverter<LelinkServiceInfo> {
            override fun convert(helper: BaseViewHolder, item: LelinkServiceInfo) {
                // A device with a null name shows as an empty title.
                helper.setText(R.id.tv_item_title, item.name ?: "")
            }
        }, deviceList)
        adapter.setEmptyView(emptyView)
        binding.rlvScreenMirroringList.run {
            adapter = this@CastScreenSearchFragment.adapter
            addSpaceDivider(8f, false)
        }

        // Playback starts before the callback runs, so the host can finish right away. A missing
        // url argument is passed as an empty string.
        adapter.setOnItemClickListener { _, _, i ->
            showToast("正在建立连接")
            val item = deviceList[i]
            touPingManager.startPlayMedia(arguments?.getString("intent_url") ?: "", item)
            if (::itemClickCallback.isInitialized) itemClickCallback.invoke(item)
        }
    }

    /**
     * initList must run first because it sets loadingStateView, which is lateinit.
     */
    override fun initViewAndData() {
        initList()
        loadingStateView.showLoadingView()
        startSearch()
        if (headCloseCallback != null) {
            binding.flFragmentCastScreenSearchHead.viewVisible()
            binding.ivFragmentCastScreenSearchClose.onClick {
                headCloseCallback?.invoke()
            }
        }
    }

    /**
     * The callback is registered before browsing starts, so no early result is missed. Results
     * with a null list are ignored.
     */
    private fun startSearch() {
        touPingManager.searchDevice(requireContext()) { resultCode, map ->
            if (map != null) {
                onBrowse(resultCode, map)
            }
        }
        touPingManager.startBrowse()
    }

    override fun onDestroyView() {
        // Removing the pending replay stops it from touching the binding after the view is gone.
        browseHandler.removeCallbacks(trailingBrowse)
        super.onDestroyView()
        touPingManager.removeSearchDevice()
    }

    override fun loadPresenter(): CastScreenSearchPresenter {
        return CastScreenSearchPresenter(this)
    }

    /**
     * 设备浏览
     */
    private fun onBrowse(resultCode: Int, list: List<LelinkServiceInfo>) {
        LogUtil.d(tag, " onBrowse($resultCode, ${list.toJson()})")
        lifecycleActivity?.runOnUiThread {
            when (resultCode) {
                // authentication failed
                -1 -> {
                    showToast("设备认证失败")
                    // An empty list then shows the empty view with its retry link.
                    loadingStateView.showContentView()
                    binding.tvCastScreenSelectTip.viewGone()
                }
                // search timed out
                3 -> {
                    showToast("搜索超时,请检查网络环境")
                    loadingStateView.showContentView()
                    binding.tvCastScreenSelectTip.viewGone()
                }
                // devices found
                1 -> {
                    val currentTime = System.currentTimeMillis()
                    browseHandler.removeCallbacks(trailingBrowse)
                    // Refreshes at most once per second unless the list is empty. For example,
                    // with results at 0, 400 and 1200 ms, the 400 ms one is held back; the latest
                    // held-back result is applied once the second has passed. The gap is
                    // measured from the last applied update, not the last callback.
                    if (currentTime - lastBrowseTime > 1000 || deviceList.isEmpty()) {
                        loadingStateView.showContentView()
                        deviceList.clear()
                        deviceList.addAll(list)
                        adapter.notifyDataSetChanged()
                        // The selection tip is visible only while at least one device is listed.
                        binding.tvCastScreenSelectTip.viewShow(deviceList.isNotEmpty())
                        lastBrowseTime = currentTime
                    } else {
                        // It is copied so that a later change to the caller's list cannot alter
                        // what gets replayed.
                        pendingBrowseList = list.toList()
                        // The delay makes the replay land just past the one-second gap. For
                        // example, if the last update was applied at 0 and a result arrives at
                        // 400, the delay is 601, so the replay fires at 1001, where 1001 > 1000
                        // passes the check.
                        browseHandler.postDelayed(trailingBrowse, 1001 - (currentTime - lastBrowseTime))
                    }
                }
            }
        }
    }

    /**
     * Supplies the layout that is shown while the search is loading.
     */
    class NothingViewDelegate : LoadingStateView.ViewDelegate(ViewType.LOADING) {
        override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View =
            inflater.inflate(
                R.layout.viewgroup_cast_screen_search,
                parent,
                false
            )
    }
}
