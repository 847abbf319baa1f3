/*
 * Callbacks come from BaseInitView, typed to CourseCatalogBean; it declares nothing else.
 */
package com.jz.jxzparents.ui.product.detail.course.jz.catalog

import com.jz.jxzparents.common.base.baseview.BaseInitView
import com.jz.jxzparents.model.CourseCatalogBean

interface CourseCatalogView : BaseInitView<CourseCatalogBean> {
}
