/*
 * Callbacks for the purchased list screen, on top of the list callbacks the presenter calls
 * through BaseListView.
 */
package com.jz.jxzparents.ui.main.school.purchased.list

import com.jz.jxzparents.common.base.baseview.BaseListView
import com.jz.jxzparents.model.BookListBean
import com.jz.jxzparents.model.PurchasedListBean

/**
 * 已购列表回调
 */

interface PurchasedListView : BaseListView<List<PurchasedListBean>> {

    /**
     * Page is the number that was requested, and books is the returned recommendation list.
     */
    fun initGuessLikesSuccess(page: Int, books: List<BookListBean>)

    fun initGuessLikesFailure()

    fun setAcademySuccess()
}
