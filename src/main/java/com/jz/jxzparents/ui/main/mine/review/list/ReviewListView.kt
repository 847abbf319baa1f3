/*
 * List view contract for reviews, reusing BaseListView typed to ReviewListBean lists.
 */
package com.jz.jxzparents.ui.main.mine.review.list

import com.jz.jxzparents.common.base.baseview.BaseListView
import com.jz.jxzparents.model.ReviewListBean

interface ReviewListView : BaseListView<List<ReviewListBean>>
