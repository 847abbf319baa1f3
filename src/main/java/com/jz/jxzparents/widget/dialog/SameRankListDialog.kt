/*
 * Shows a bottom-sheet list of users at the same rank, fetched page by page at twenty rows per
 * request. initView starts the first request and builds the adapter over the shared dataSource
 * list. Each load-more pull calls loadList with pageNo + 1, and a successful non-empty page is
 * appended to dataSource and advances pageNo. An empty page turns load-more off, and a failed or
 * empty first page puts an error or empty view in the adapter. Tapping a row sends a tracking
 * event, and dismissing the dialog disposes the last request.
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
import com.jz.jxzparents.databinding.DialogSameRankListBinding
import com.jz.jxzparents.model.ClassListItemBean
import com.jz.jxzparents.ui.adapter.SameRankListAdapter
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.widget.view.EmptyView
import com.jz.jxzparents.widget.view.ErrorView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.disposables.Disposable
import org.json.JSONObject

class SameRankListDialog(context: Context, val type: Int, val rankNo: Int, val rankName:String?, val rankTime:String?, val timeType:Int = -1) : BaseBottomDialog<DialogSameRankListBinding>(context) {

    /**
     * Assigned in initView right after the first request is issued, and read by that request's
     * callbacks.
     */
    lateinit var mAdapter: SameRankListAdapter
    /**
     * Holds only the latest request, because each loadList call replaces it, so onDismiss can
     * cancel only that one.
     */
    var disposable: Disposable? = null
    var dataSource: MutableList<ClassListItemBean> = mutableListOf()

    /**
     * Last page whose rows have been appended; it starts at 1 and also drives the retry and
     * empty-view checks.
     */
    var pageNo = 1

    override fun getLayout(): Int {
        return R.layout.dialog_same_rank_list
    }

    override fun initView() {
        loadList(pageNo)

        mAdapter = SameRankListAdapter(dataSource).apply {
            setOnItemClickListener { adapter, view, position ->
                run {
                    (adapter.getItem(position) as? ClassListItemBean)?.let {
                        trackButtonClick("用户头像", it)
                    }
                }
            }
        }
        binding.rySameRank.adapter = mAdapter

        // Refresh is off, so paging only moves forward: with pageNo at 3, a pull asks for page 4.
        binding.refreshSameRankLayout.setEnableRefresh(false)
        binding.refreshSameRankLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            loadList(pageNo.plus(1))
        }

        binding.ivSameRankDialogClose.onClick {
            dismissDialog()
        }
    }

    /**
     * c is the page to request, and pageNo moves only after that page comes back with rows.
     */
    fun loadList(c: Int) {
        val map = HashMap<String, Any>()
        map["type"] = type
        map["rank"] = rankNo
        map["time_type"] = timeType
        map["page"] = c
        map["limit"] = 20
        disposable = Http.httpHostV2Service.getSameRankList(map)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<List<ClassListItemBean>>() {
                override fun onError(e: ApiException) {
                    binding.refreshSameRankLayout.finishLoadMore()
                    // Only a failed first page shows the error view, whose button retries page 1.
                    // A failed later page just ends the spinner and leaves pageNo unchanged, so
                    // the next pull asks for the same page again.
                    if (pageNo == 1) {
                        mAdapter.setEmptyView(ErrorView(context).apply {
                            setOnBtnClickListener {
                                loadList(pageNo)
                            }
                        })
                    }
                }

                override fun onSuccess(t: List<ClassListItemBean>) {
                    if (t.isNotEmpty()) {
                        // On the first page dataSource is still empty, so pageNo stays at 1, which
                        // already equals c. Later successful pages set it to 2, then 3, and so on.
                        if (dataSource.isNotEmpty()) {
                            pageNo = c
                        }
                        dataSource.addAll(t)
                        mAdapter.notifyDataSetChanged()
                    } else {
                        if (pageNo == 1) {
                            mAdapter.setEmptyView(EmptyView(context))
                        }
                        // An empty page means there is no more data, so further pulls are blocked
                        // for this dialog.
                        binding.refreshSameRankLayout.setEnableLoadMore(false)
                    }
                    binding.refreshSameRankLayout.finishLoadMore()
                }

            })
    }

    /**
     * Builds the click event from the constructor's rankName and rankTime, using empty strings for
     * nulls, and adds the tapped user's id and nickname when an item is given.
     */
    private fun trackButtonClick(btnName: String, item: ClassListItemBean?) {
        val jsonObject = JSONObject()
        jsonObject.put("page_name", "学习小达人")
        jsonObject.put("button_name", btnName)
        jsonObject.put("module_name", rankName?:"")
        jsonObject.put("rank_time", rankTime?:"")
        item?.let {
            jsonObject.put("poster_id", it.user_id)
            jsonObject.put("poster_name", it.nickname)
        }
        SAMananger.event("JXZ_JobClick", jsonObject)
    }

    override fun onDismiss() {
        super.onDismiss()
        disposable?.dispose()
    }
}
