/*
 * Marks the parent purchased screen as a list view over lists of purchased products.
 */
package com.jz.jxzparents.ui.product.grouppurchased.parent

import com.jz.jxzparents.common.base.baseview.BaseListView
import com.jz.jxzparents.model.PurchasedListBean

interface PurchasedParentListView : BaseListView<List<PurchasedListBean>>
