/*
 * Shows a ranked list of classes whose rows open a web page. initViewAndData shows a loading page
 * and asks the presenter for data. The presenter reports back through loadSuccess or loadFailure,
 * and each of these dismisses the loading page. The adapter and header view are created lazily on
 * first use.
 */
package com.jz.jxzparents.ui.main.wall.classpage

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.StyleEnum
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.databinding.ActivityClassPageListBinding
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.model.ClassListBean
import com.jz.jxzparents.ui.adapter.ClassPageListAdapter

class ClassPageListActivity :
    BaseActivity<ActivityClassPageListBinding, ClassPageListViewPresenter>(), ClassPageListView {
    /**
     * These are lazy so the adapter and the inflated header are built only on first access, once
     * the activity can inflate layouts. The delegated properties at the bottom of the class read
     * them.
     */
    private val adapterLazy = lazy { ClassPageListAdapter() }
    private val headerViewLazy = lazy {
        layoutInflater.inflate(R.layout.class_pager_head, null)
    }

    override fun initViewAndData() {
        setNavBarTitle("班级榜单", StyleEnum.NavBar.GREY)
        showLoadingPage()
        mPresenter.loadClassListData()

        binding.rlvClassPageLayout.run {
            adapter = classPageAdapter.apply {
                // A row whose item is not a ClassListBean, or whose link is null, does nothing
                // when tapped.
                setOnItemClickListener { adapter, view, position ->
                    (adapter.getItem(position) as? ClassListBean)?.run {
                        link?.run {
                            startCommonH5Act(this, true)
                        }
                    }
                }
            }
            addSpaceDivider(16F, true)
        }
    }

    /**
     * On failure only the loading page is removed, and the list stays as it was.
     */
    override fun loadFailure(e: ApiException) {
        dismissLoadingPage()

    }

    override fun loadSuccess(list: List<ClassListBean>) {
        //数据成功设置头部
        classPageAdapter.setHeaderView(headerView)
        // An empty list leaves the adapter's rows unchanged, so only the header is added.
        if (list.isNotEmpty()) {
            classPageAdapter.setHeaderView(headerView)
            classPageAdapter.setList(list)
        }

        dismissLoadingPage()

    }

    override fun loadPresenter(): ClassPageListViewPresenter {

        return ClassPageListViewPresenter(this)
    }

    private val headerView by headerViewLazy

    private val classPageAdapter by adapterLazy
}
