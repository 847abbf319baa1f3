/*
 * View contract for the book detail screen: BaseInitView load results plus submit outcome
 * callbacks.
 */
package com.jz.jxzparents.ui.product.detail.book

import com.jz.jxzparents.common.base.baseview.BaseInitView
import com.jz.jxzparents.model.BookDetailBean

interface JingHuaBookDetailView : BaseInitView<BookDetailBean> {
    fun submitSuccess(isBooking: Boolean)
    fun submitFailure(e : String)
}
