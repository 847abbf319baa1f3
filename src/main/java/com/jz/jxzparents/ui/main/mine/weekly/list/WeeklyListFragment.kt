/*
 * Shows one paged, refreshable list of report items, with the kind chosen by the type stored in
 * the fragment arguments. initViewAndData reads the type, passes the matching filter to the
 * presenter through initData, builds the adapter, then requests page 1. The presenter answers
 * through loadInitListSuccess, loadListMore, loadListFailure or emptyList, which update the
 * adapter, the page counter and the refresh layout. Clicking a row opens its link and marks it
 * read, both on the server and in the local row.
 */
package com.jz.jxzparents.ui.main.mine.weekly.list

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.setDrawable
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.databinding.FragmentWeeklyListBinding
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.model.mine.WeeklyListBean
import com.jz.jxzparents.utils.TimeFormatUtil
import com.jz.jxzparents.utils.helper.AdapterHelper
import com.jz.jxzparents.widget.view.EmptyView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import java.util.Date
import org.json.JSONObject

class WeeklyListFragment : BaseFragment<FragmentWeeklyListBinding, WeeklyListPresenter>(), WeeklyListView,
    ScreenAutoTracker {

    /**
     * Assigned in initViewAndData before the first loadList call, and every presenter callback
     * below depends on that.
     */
    lateinit var starAdapter: AdapterHelper.Adapter<WeeklyListBean>
    /**
     * Inflated once by emptyList and reused, so repeated empty results never stack footers.
     */
    private var footView: View? = null
    /**
     * Read from the arguments newInstance sets at the start of initViewAndData, because
     * loadDataByType reads it first.
     */
    var mType = 0 //0---未查看 1---写字-周报 2---写字-月报
    /**
     * Number of the last page loaded successfully. It is reset to 1 by a fresh load and raised by
     * 1 after each load-more, so after two load-mores it is 3 and the next request asks for page
     * 4.
     */
    var page = 1


    override fun initViewAndData() {
        mType = requireArguments().getInt("intent_type", TYPE_UNCHECK)

        // Must run before loadList so the presenter already has its filter. TYPE_READ matches no
        // branch, so no initData call is made for it.
        loadDataByType()

        starAdapter = AdapterHelper.getAdapter(
            R.layout.item_weekly,
            object : AdapterHelper.ViewHolderConverter<WeeklyListBean> {
                override fun convert(
                    helper: BaseViewHolder,
                    item: WeeklyListBean
                ) {
                    // Chooses the title icon. 6 gives the writing icon; 8 gives the focus icon
                    // when show_page_branch is 7 and the reading icon otherwise, which matches
                    // TYPE_FOCUS passing 8, 0, 7 to initData. Other values set no icon here.
                    when (item.show_page) {
                        6 -> {
                            helper.getViewOrNull<TextView>(R.id.tv_item_title)?.setDrawable(
                                ContextCompat.getDrawable(requireContext(), R.mipmap.icon_learn_report_write)
                            )
                        }
                        8 -> {
                            helper.getViewOrNull<TextView>(R.id.tv_item_title)?.setDrawable(
                                if (item.show_page_branch == 7) ContextCompat.getDrawable(
                                    requireContext(),
                                    R.mipmap.icon_learn_report_focus
                                )
                                else ContextCompat.getDrawable(requireContext(), R.mipmap.icon_learn_report_read)
                            )
                        }
                    }
                    helper.getViewOrNull<TextView>(R.id.tv_item_title)?.setText(
                        item.subtitle ?: ""
                    )

                    helper.setText(R.id.tv_item_content, item.camp_info.name ?: "")

                    // create_time is taken as milliseconds since the epoch, because that is what
                    // Date(Long) expects.
                    helper.setText(R.id.tv_item_time, TimeFormatUtil.getInterval(Date(item.create_time.toLong())))
                    helper.getViewOrNull<ShapeTextView>(R.id.btn_item)?.apply {
                        shapeDrawableBuilder.apply {
                            // Read rows get a white fill with a 1-unit border, and unread rows get
                            // a yellow gradient. The stroke is set back to 0 so a holder reused
                            // from a read row loses its border.
                            if (item.is_read == 1) {
                                setSolidColor(ContextCompat.getColor(requireContext(), R.color.white))
                                setStrokeSize(1)
                                setStrokeColor(ContextCompat.getColor(requireContext(), R.color.black_15a))
                            } else {
                                setSolidGradientColors(
                                    ContextCompat.getColor(requireContext(), R.color.color_FFE566),
                                    ContextCompat.getColor(requireContext(), R.color.color_FFD24D)
                                )
                                setStrokeSize(0)
                            }
                        }.intoBackground()

                        textColorBuilder.apply {
                            // Both branches use the same color; only the label changes with
                            // is_read.
                            setTextColor(
                                when (item.is_read) {
                                    1 -> {
                                        text = "已查看"
                                        ContextCompat.getColor(requireContext(), R.color.color_191919)
                                    }
                                    else -> {
                                        text = "去查看"
                                        ContextCompat.getColor(requireContext(), R.color.color_191919)
                                    }
                                }
                            )
                        }.intoTextColor()
                    }
                }
            })

        // Week and month list types get extra padding around the list, while the unchecked and
        // focus types keep the layout's own padding.
        when (mType) {
            TYPE_WRITE_WEEK, TYPE_WRITE_MONTH, TYPE_READ_WEEK, TYPE_READ_MONTH -> {
                binding.rlvWeeklys.setPadding(
                    dpToPx(16F), dpToPx(5f), dpToPx(16F), dpToPx(20F)
                )
            }
        }


        with(binding) {
            rlvWeeklys.addSpaceDivider(10f, false)
            rlvWeeklys.adapter = starAdapter
            rlvWeeklys.itemAnimator = null

            starAdapter.setEmptyView(EmptyView(requireContext()).apply {
                setIcon(R.mipmap.icon_default_empty)
                setMsg("这里空空如也")
            })
            // The bean is read before any removal. An unread item is reported to the presenter.
            // The unchecked list drops the row because it now counts as viewed, while the other
            // lists only flip is_read and redraw that row, without reloading.
            starAdapter.setOnItemClickListener { adapter, view, position ->
                val bean = starAdapter.data[position]
                startCommonH5Act(bean.h5_link ?: "")
                if (bean.is_read == 0) {
                    mPresenter.read(bean.id.toString())
                }
                if (mType == TYPE_UNCHECK) {
                    starAdapter.removeAt(position)
                } else {
                    if (bean.is_read == 0) {
                        starAdapter.data[position].is_read = 1
                        starAdapter.notifyItemChanged(position)
                    }
                }
            }

            refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {

                    // page is only raised in loadListMore, so after a failed load-more the next
                    // attempt requests the same page again.
                    mPresenter.loadMoreList(page + 1)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Removes the end-of-list footer that emptyList may have added before starting
                    // again from page 1.
                    starAdapter.removeAllFooterView()
                    mPresenter.loadList(1)
                }

            })
        }

        // The loading page is dismissed by loadInitListSuccess or emptyList; on failure
        // loadListFailure replaces it with an error page when the list is empty.
        showLoadingPage()
        mPresenter.loadList(1)
    }

    private fun loadDataByType() {
        when (mType) {
            TYPE_UNCHECK -> mPresenter.initData(-1)
            TYPE_WRITE_WEEK -> mPresenter.initData(6)
            TYPE_WRITE_MONTH -> mPresenter.initData(6, 1)
            TYPE_FOCUS -> mPresenter.initData(8, 0,7)
            TYPE_READ_WEEK -> mPresenter.initData(8)
            TYPE_READ_MONTH -> mPresenter.initData(8, 1)
        }
    }

    override fun loadInitListSuccess(t: List<WeeklyListBean>) {
        page = 1
        starAdapter.setList(t)
        with(binding) {
            refresh.finishRefresh()
            // Load-more stays enabled only while the last batch held items; an empty batch turns
            // it off.
            refresh.setEnableLoadMore(t.isNotEmpty())

            dismissLoadingPage()
        }
    }

    override fun loadListMore(t: List<WeeklyListBean>) {
        page += 1
        starAdapter.addData(t)
        with(binding) {
            refresh.finishLoadMore()
            refresh.setEnableLoadMore(t.isNotEmpty())

        }
    }

    override fun loadListFailure(msg: String) {
        // The error page appears only when nothing is shown yet; otherwise the rows already loaded
        // stay and only the spinners stop.
        if (starAdapter.data.isEmpty()) showErrorMsgPage(msg)
        with(binding) {
            refresh.finishLoadMore()
            refresh.finishRefresh()
        }
    }

    override fun emptyList() {
        with(binding) {
            refresh.finishLoadMore()
            refresh.finishRefresh()
            refresh.setEnableLoadMore(false)
            dismissLoadingPage()
            if (footView == null)
                footView = View.inflate(requireContext(), R.layout.viewgroup_list_foot, null)
            // Adds the footer only while it is detached, so a second empty result does not add it
            // twice.
            if (footView?.parent == null)
                starAdapter.addFooterView(footView!!)
        }
    }

    override fun loadPresenter() = WeeklyListPresenter(this)

    /**
     * Retrying from the error page restarts the list at page 1.
     */
    override fun onReload() {
        super.onReload()
        mPresenter.loadList(1)
    }

    /**
     * The class name serves as the screen identifier for the Sensors Analytics automatic page
     * tracking.
     */
    override fun getScreenUrl(): String {
        return javaClass.name
    }

    override fun getTrackProperties(): JSONObject {
        return JSONObject().apply {
            // The tracked title depends on mType; TYPE_READ and any unknown value fall into the
            // else branch and send an empty title.
            put(
                "\$title", when (mType) {
                    TYPE_UNCHECK -> {
                        "学习周报-未查看"
                    }

                    TYPE_WRITE_WEEK -> {
                        "学习周报-写字-周报"
                    }

                    TYPE_WRITE_MONTH -> {
                        "学习周报-写字-月报"
                    }

                    TYPE_READ_WEEK -> {
                        "学习周报-阅读-周报"
                    }

                    TYPE_READ_MONTH -> {
                        "学习周报-阅读-月报"
                    }
                    TYPE_FOCUS -> {
                        "学习周报-专注力"
                    }
                    else -> ""
                }
            )
        }
    }

    companion object {
        /**
         * Values passed to newInstance. TYPE_READ has no branch in loadDataByType or
         * getTrackProperties.
         */
        const val TYPE_UNCHECK = 0 //未查看
        const val TYPE_WRITE_WEEK = 1 //写字-周报
        const val TYPE_WRITE_MONTH = 2 //写字-月报
        const val TYPE_READ = 3 //阅读
        const val TYPE_FOCUS = 4 //专注力
        const val TYPE_READ_WEEK = 5 //阅读-周报
        const val TYPE_READ_MONTH = 6 //阅读-月报

        @JvmStatic
        fun newInstance(type: Int): WeeklyListFragment {

            return WeeklyListFragment().apply {
                // The type is kept in the arguments, so a fragment the system recreates has it too.
                // It should be one of the TYPE_* constants above.
                arguments = Bundle().apply { putInt("intent_type", type) }
            }
        }
    }
}
