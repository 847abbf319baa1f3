/*
 * Shows the learning-stamp screen, which has a collapsing app bar with a navbar, a description
 * line and a list of stamps. initViewAndData sets up the status bar, the list and the listeners
 * before it asks the presenter for data, so the adapter already exists when growthMarkSuccess
 * fills it. Tapping an item opens MineStampPeriodActivity with that item's plan_id. The companion
 * start method launches the screen.
 */
package com.jz.jxzparents.ui.main.school.stamp

import android.content.Context

import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.jz.baselibs.extension.startAct
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.databinding.ActivityMineStampBinding
import com.jz.jxzparents.model.MineStudyStampBean
import com.jz.jxzparents.ui.adapter.MineStampAdapter
import com.jz.jxzparents.ui.main.school.stamp.period.MineStampPeriodActivity
import com.jz.jxzparents.widget.view.EmptyView

class MineStudyStampActivity :
    BaseActivity<ActivityMineStampBinding, MineStudyStampPresenter>(),
    MineStudyStampView {

    override fun loadPresenter(): MineStudyStampPresenter =
        MineStudyStampPresenter(this)

    override fun initViewAndData() {
        initStatusBar()
        initRecycler()
        initListeners()
        mPresenter.growthMark()
    }

    private fun initStatusBar() {
        // The status bar is made transparent with dark icons, and content is drawn beneath it
        // because fitsSystemWindows is false.
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(false)
            statusBarColor(R.color.transparent)
            statusBarDarkFont(true)
            init()
        }
        binding.navbar.apply {
            setScrollNavTitle("学习印记")
            initBar(this@MineStudyStampActivity)
        }
    }

    private fun initRecycler() {
        binding.rvActivityMineStamp.apply {
            adapter = MineStampAdapter(arrayListOf()).apply {
                // The empty view is shown while the list has no items, and its background is made
                // transparent.
                setEmptyView(EmptyView(this@MineStudyStampActivity).apply {
                    setRootViewBackgroundColor(R.color.transparent)
                })
            }
        }
    }

    private fun initListeners() {
        // Each app bar offset change is forwarded to the navbar along with the bar height, so the
        // navbar can react to scrolling.
        binding.alActivityMineStamp.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
                binding.navbar.appLayoutScrolled(appBarLayout.height, i)
            })
        // The listener is attached only if the adapter is a MineStampAdapter, which initRecycler
        // must have set first.
        when (val adapter = binding.rvActivityMineStamp.adapter) {
            is MineStampAdapter -> adapter.setOnItemClickListener { _, _, position ->
                MineStampPeriodActivity.start(
                    this, adapter.data[position].plan_id
                )
            }
        }
    }

    override fun growthMarkSuccess(t: MineStudyStampBean) {
        // A null or empty text keeps whatever the layout already shows.
        if (!t.text.isNullOrEmpty()) {
            binding.tvActivityMineStampDescribe.text = t.text
        }
        when (val adapter = binding.rvActivityMineStamp.adapter) {
            is MineStampAdapter -> {
                // The whole list is replaced with the server's list.
                adapter.setList(t.list)
            }
        }
    }

    override fun toast(msg: String?) {
        showToast(msg)
    }

    companion object {
        fun start(context: Context) {
            startAct(context, MineStudyStampActivity::class.java)
        }
    }
}
