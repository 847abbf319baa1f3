/*
 * Shows the user's works as a set of UserWorkListFragment lists, one per type tab, inside the
 * fly_my_work_list container. initViewAndData reads the intent extras and then either shows a
 * single list with the tab bar hidden or builds the full tab set through loadAllTab. An RxBus
 * event rebuilds the tab set, and onDestroy unregisters that subscription. showFragment switches
 * lists by hiding every other fragment and showing or adding the chosen one, so the fragments list
 * must stay in the same order as the tab titles.
 */
package com.jz.jxzparents.ui.main.wall.worklist

import androidx.fragment.app.Fragment
import com.blankj.rxbus.RxBus
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.StyleEnum
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.ActivityMyWorkListBinding
import com.jz.jxzparents.model.H5NavigateBean
import com.jz.jxzparents.ui.main.wall.worklist.list.UserWorkListFragment
import com.jz.jxzparents.widget.view.TypeTabView

/**
 * 我的作品
 * */
class MyWorkListActivity : BaseActivity<ActivityMyWorkListBinding, MyWorkListPresenter>(),
    MyWorkListView {

    //传递的h5跳转参数
    private var h5NavigateBean: H5NavigateBean? = null

    /**
     * Indexed directly by tab position, so each entry must line up with the tab title at the same
     * index.
     */
    private val fragments = ArrayList<Fragment>()

    //页面传入的id
    private var intentId = ""

    override fun initViewAndData() {
        setNavBarTitle("我的作品", StyleEnum.NavBar.GREY)
        // Falls back to an empty string when the extra is missing, and this value is passed to
        // every fragment.
        intentId = intent.getStringExtra("intent_id") ?: ""
        intent.getSerializableExtra("H5navigateBean")?.run {
            h5NavigateBean = this as H5NavigateBean
        }

        // Subscribed before the branch below, so the event can rebuild the full tab set whichever
        // layout is first chosen.
        subscribeReadingTabEvent()
        //根据h5页面跳转入参决定显示的页面
        if (h5NavigateBean != null) {
            fragments.clear()
            // Values 2 and 3 each show one list, of type "8" or "6", with the tab bar hidden. Any
            // other value, null included, gets the full tab set.
            when (h5NavigateBean?.is_show_tab) {
                2 -> {
                    fragments.add(
                        UserWorkListFragment.newInstance(
                            intentId,
                            "8",
                            h5NavigateBean, 0
                        )
                    )
                    showFragment(0)
                    binding.rlvMyWorkTypetab.viewGone()
                }
                3 -> {
                    fragments.add(
                        UserWorkListFragment.newInstance(
                            intentId,
                            "6",
                            h5NavigateBean, 0
                        )
                    )
                    showFragment(0)
                    binding.rlvMyWorkTypetab.viewGone()
                }
                else -> {
                    loadAllTab()
                    binding.rlvMyWorkTypetab.viewShow()
                }
            }
        } else {
            loadAllTab()
        }
    }

    private fun subscribeReadingTabEvent() {
        // The Boolean payload is ignored, so any event on this tag rebuilds the tabs.
        RxBus.getDefault().subscribe(this, "tag_is_show_reading_tab", object : RxBus.Callback<Boolean>() {
            override fun onEvent(isSuccess: Boolean) {
                // 配置数据刷新
                loadAllTab()
            }
        })
    }

    fun loadAllTab() {
        // The old fragments are removed from the manager before the list is cleared, so they do
        // not stay attached and hidden in the container.
        val removeFt = supportFragmentManager.beginTransaction()
        fragments.forEach { removeFt.remove(it) }
        removeFt.commitAllowingStateLoss()
        fragments.clear()
        fragments.add(UserWorkListFragment.newInstance(intentId, "0", h5NavigateBean, 0))
        fragments.add(UserWorkListFragment.newInstance(intentId, "6", h5NavigateBean, 0))
        // This entry and the "阅读" title are guarded by the same flag, which keeps positions
        // aligned. With the flag off, position 2 maps to the "专注力" list.
        if (LocalRemark.isShowReadingTab()) fragments.add(UserWorkListFragment.newInstance(intentId, "8", h5NavigateBean, 0))
        fragments.add(UserWorkListFragment.newInstance(intentId, "8", h5NavigateBean, 7))
        fragments.add(UserWorkListFragment.newInstance(intentId, "11", h5NavigateBean, 0))

        binding.rlvMyWorkTypetab.run {
            clean()
            add("全部", true)
            add("写字")
            if (LocalRemark.isShowReadingTab()) add("阅读")
            add("专注力")
            add("口才")
            update()
            // The checked position is used directly as an index into fragments.
            callBack = object : TypeTabView.CallBack {
                override fun onChecked(position: Int, title: String?) {
                    showFragment(position)
                }
            }
        }

        // Selects the first list, "全部", after every rebuild.
        showFragment(0)
    }


    override fun loadPresenter(): MyWorkListPresenter {
        // The presenter receives this activity as its view.
        return MyWorkListPresenter(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the subscription made in subscribeReadingTabEvent, so loadAllTab is not called
        // after the activity is destroyed.
        RxBus.getDefault().unregister(this)
    }

    fun showFragment(position: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Runs earlier commits, such as the removals in loadAllTab, so isAdded below reflects
        // them.
        supportFragmentManager.executePendingTransactions()
        for (index in fragments.indices) {
            if (index != position) {
                if (fragments[index].isAdded) {
                    fragmentTransaction.hide(fragments[index])
                }
            }
        }
        if (fragments[position].isAdded) {
            fragmentTransaction.show(fragments[position])
        } else {
            // A list is added only the first time its tab is chosen. After that it is shown or
            // hidden, so it is not created again.
            fragmentTransaction.add(R.id.fly_my_work_list, fragments[position])
        }
        fragmentTransaction.commitAllowingStateLoss()
    }
}
