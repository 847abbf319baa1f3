/*
 * Loads the user's purchased or studied content and "guess you like" recommendations from
 * Http.httpBaseService, and reports each result to the PurchasedListView given to the constructor.
 * Each request runs through RxAsyncTransformer into a CommonSubscriber, and its disposable is
 * passed to addCompositeDisposable. loadList and loadMoreList build the same query map and differ
 * only in how they deliver results. The first page always goes to loadInitListSuccess, while a
 * later empty page is reported as emptyList. When LocalRemark reports no login, both list methods
 * call emptyList and send no request.
 */
package com.jz.jxzparents.ui.main.school.purchased.list

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.model.BaseCommonBean
import com.jz.jxzparents.model.BookListBean
import com.jz.jxzparents.model.PurchasedListBean

/**
 * 已购内容列表 Presenter
 */

class PurchasedListPresenter(mView: PurchasedListView) : BasePresenter() {

    /**
     * Every callback in this presenter reports to this view.
     */
    private val purchasedListView: PurchasedListView = mView

    /**
     * 获取猜你喜欢的数据
     */
    fun getPrefer(page: Int) {
        // The only query parameter is the page number.
        val map = HashMap<String, Any?>().apply { put("page", page) }
        addCompositeDisposable(
            Http.httpBaseService
                .getListenVipPrefer(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<List<BookListBean>>() {
                    // Only the failure itself is reported; the ApiException message is not passed
                    // to the view.
                    override fun onError(e: ApiException) {
                        purchasedListView.initGuessLikesFailure()
                    }

                    override fun onSuccess(t: List<BookListBean>) {
                        // The requested page is echoed back so the view can tell the first page
                        // from later ones.
                        purchasedListView.initGuessLikesSuccess(page, t)
                    }
                })
        )
    }

    /**
     * 获取我的学习列表
     */
    fun loadList(
        page: Int, type: PurchasedListFragment.Mode, active_cate: Int, hide: Boolean
    ) {
        // Only an explicit false result takes this branch: the view is told the list is empty and
        // no request is made.
        if (LocalRemark.isLogin() == false) {
            purchasedListView.emptyList()
            return
        }
        val map = HashMap<String, Any>().apply {
            put("limit", Constants.PAGE_SIZE)
            put("page", page)
            put("active_cate", active_cate)
            // The mode is sent as a number: RecentlyStudied maps to 0 and RecentlyPurchased maps
            // to 1.
            when (type) {
                PurchasedListFragment.Mode.RecentlyStudied -> {
                    put("type", 0)
                }
                PurchasedListFragment.Mode.RecentlyPurchased -> {
                    put("type", 1)
                }
            }
            // The boolean flag is sent as 1 or 0.
            if (hide) {
                put("hide", 1)
            } else {
                put("hide", 0)
            }
        }

        addCompositeDisposable(
            Http.httpBaseService
                .getPurchasedList(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<List<PurchasedListBean>>() {
                    // Even an empty result goes to loadInitListSuccess, so the view handles an
                    // empty first page itself.
                    override fun onSuccess(t: List<PurchasedListBean>) {
                        purchasedListView.loadInitListSuccess(t)
                    }

                    override fun onError(e: ApiException) {
                        purchasedListView.loadListFailure(e.msg)
                    }
                })
        )
    }

    /**
     * Takes the same parameters and builds the same map as loadList, so both must change together;
     * only the success handling differs.
     */
    fun loadMoreList(page: Int, type: PurchasedListFragment.Mode, active_cate: Int, hide: Boolean) {
        if (LocalRemark.isLogin() == false) {
            purchasedListView.emptyList();return
        }
        val map = HashMap<String, Any>().apply {
            put("limit", Constants.PAGE_SIZE)
            put("page", page)
            put("active_cate", active_cate)
            when (type) {
                PurchasedListFragment.Mode.RecentlyStudied -> {
                    put("type", 0)
                }
                PurchasedListFragment.Mode.RecentlyPurchased -> {
                    put("type", 1)
                }
            }
            if (hide) {
                put("hide", 1)
            } else {
                put("hide", 0)
            }
        }

        addCompositeDisposable(
            Http.httpBaseService
                .getPurchasedList(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<List<PurchasedListBean>>() {
                    override fun onSuccess(t: List<PurchasedListBean>) {
                        // An empty page means there is nothing more to append, so the view gets
                        // emptyList instead of loadListMore with no items.
                        if (t.isEmpty()) {
                            purchasedListView.emptyList()
                        } else {
                            purchasedListView.loadListMore(t)
                        }
                    }

                    override fun onError(e: ApiException) {
                        purchasedListView.loadListFailure(e.msg)
                    }
                })
        )
    }

    fun setAcademy(product_id: Int, product_type: Int, study_type: Int) {
        // The request carries only product_id and product_type.
        val map = HashMap<String, Any?>().apply {
            put("product_id", product_id)
            put("product_type", product_type)
        }
        addCompositeDisposable(
            Http.httpBaseService
                .setAcademy(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<BaseCommonBean>() {
                    // Success carries no data; the view is only told that the call completed.
                    override fun onSuccess(t: BaseCommonBean) {
                        purchasedListView.setAcademySuccess()
                    }

                    override fun onError(e: ApiException) {

                    }
                })
        )
    }
}
