/*
 * Shows a paged list of the parent's teachers with pull-to-refresh and load-more. Network calls go
 * to ContactTeacherListPresenter, and results come back through the ContactTeacherListView
 * callbacks below. The adapter, the click handlers and every callback share the same `list`, so
 * callbacks change it in place and then call notifyDataSetChanged. `page` holds the last page
 * loaded: a refresh resets it to 1 and each non-empty load-more raises it by one. Tapping a card
 * opens a QR code dialog built from that teacher's fields, and tapping the logo opens an image
 * preview.
 */
package com.jz.jxzparents.ui.main.mine.contact

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.StyleEnum
import com.jz.jxzparents.databinding.ActivityContactTeacherListBinding
import com.jz.jxzparents.model.ContactTeacherListBean
import com.jz.jxzparents.model.CourseDetailBean
import com.jz.jxzparents.ui.adapter.ContactTeacherListAdapter
import com.jz.jxzparents.utils.PicPreviewUtils
import com.jz.jxzparents.widget.dialog.JxzCourseDetailQrcodeDialog
import com.jz.jxzparents.widget.view.EmptyView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ContactTeacherListActivity : BaseActivity<ActivityContactTeacherListBinding, ContactTeacherListPresenter>(),
    ContactTeacherListView {

    lateinit var contactTeacherListAdapter: ContactTeacherListAdapter
    /**
     * Raised only in loadListMore, after data has arrived, so a failed or empty load-more leaves
     * it as is and the next attempt asks for the same page + 1 again.
     */
    var page = 1
    /**
     * The adapter holds this same instance, so it is cleared and refilled, never reassigned.
     */
    val list: MutableList<ContactTeacherListBean> = ArrayList()

    override fun loadPresenter(): ContactTeacherListPresenter = ContactTeacherListPresenter(this)

    override fun initViewAndData() {
        setNavBarTitle("联系老师", StyleEnum.NavBar.GREY)
        contactTeacherListAdapter = ContactTeacherListAdapter(list)
        binding.rlvContactTeacherList.adapter = contactTeacherListAdapter
        binding.rlvContactTeacherList.addSpaceDivider(16f, true)
        contactTeacherListAdapter.setEmptyView(EmptyView(this).apply {
            setMsg("报名课程后会有您的专属老师哦～")
            setIcon(R.drawable.icon_empty_no_teacher)
        })
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter.loadList(1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, after pages 1 and 2 have loaded, page is 2, so this requests page
                // 3.
                mPresenter.loadMoreList(page + 1)
            }
        })
        // The child click listener below only fires for view ids registered here.
        contactTeacherListAdapter.addChildClickViewIds(R.id.iv_item_logo)
        contactTeacherListAdapter.setOnItemClickListener { adapter, view, position ->
            onTeacherItemClick(adapter, view, position)
        }
        contactTeacherListAdapter.setOnItemChildClickListener { adapter, view, position ->
            onTeacherChildClick(adapter, view, position)
        }
        // loadInitListSuccess dismisses this loading page. If the first load fails while the list
        // is empty, loadListFailure shows an error page instead, and onReload retries.
        showLoadingPage()
        mPresenter.loadList(1)
    }

    private fun onTeacherItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val currentItem = list[position]
        showTeacherQrcodeDialog(currentItem)
    }

    private fun onTeacherChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val currentItem = list[position]
        when(view.id) {
            R.id.iv_item_logo -> {
                // The preview gets a one-image list, so index 0 is the teacher's logo.
                PicPreviewUtils.preview(this, 0, listOf(currentItem.teacher_logo))
            }
        }
    }

    /**
     * Copies the teacher's fields into the course-detail bean so the QR dialog can display them. A
     * null product id or type is sent as an empty string.
     */
    private fun showTeacherQrcodeDialog(teacher: ContactTeacherListBean) {
        val dialog = JxzCourseDetailQrcodeDialog(this)
        val teacherInfo = CourseDetailBean.AddTeacherInfoBean()
        teacherInfo.consultant_logo = teacher.teacher_logo
        teacherInfo.consultant_nickname = teacher.teacher_nickname
        teacherInfo.user_name = teacher.user_name
        teacherInfo.path = teacher.path
        teacherInfo.product_id = teacher.product_id ?: ""
        teacherInfo.product_type = teacher.product_type ?: ""
        dialog.addTeacherInfoBean = teacherInfo
        dialog.fromPage = "联系老师-点击卡片"
        dialog.showDialog()
    }

    /**
     * The presenter calls this when a load-more page comes back empty. It turns load-more off
     * until a later successful first load turns it on again.
     */
    override fun emptyList() {
        binding.refresh.finishLoadMore()
        binding.refresh.finishRefresh()
        binding.refresh.setEnableLoadMore(false)
    }

    override fun loadInitListSuccess(t: List<ContactTeacherListBean>) {
        dismissLoadingPage()
        // A refresh replaces all content, so page counting starts over.
        page = 1
        list.clear()
        list.addAll(t)
        contactTeacherListAdapter.notifyDataSetChanged()
        binding.refresh.finishLoadMore()
        binding.refresh.finishRefresh()
        // An empty first page turns load-more off and leaves the adapter's empty view showing.
        binding.refresh.setEnableLoadMore(t.isNotEmpty())
    }

    override fun loadListMore(t: List<ContactTeacherListBean>) {
        page += 1
        list.addAll(t)
        contactTeacherListAdapter.notifyDataSetChanged()
        binding.refresh.finishLoadMore()
        // The presenter sends only non-empty pages here, so in practice this keeps load-more
        // enabled.
        binding.refresh.setEnableLoadMore(t.isNotEmpty())
    }

    override fun loadListFailure(msg: String) {
        // If items are already shown, a failure only stops the spinners and keeps the current
        // content visible.
        if (list.isEmpty()) showErrorMsgPage(msg)
        binding.refresh.finishLoadMore()
        binding.refresh.finishRefresh()
    }

    override fun onReload() {
        super.onReload()
        mPresenter.loadList(1)
    }
}
