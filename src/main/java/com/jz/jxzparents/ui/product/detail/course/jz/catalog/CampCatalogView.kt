/*
 * Callback contract for catalog loads; initSuccess and initFailure come from BaseInitView.
 */
package com.jz.jxzparents.ui.product.detail.course.jz.catalog

import com.jz.jxzparents.common.base.baseview.BaseInitView
import com.jz.jxzparents.model.CoursesCatalogBean

interface CampCatalogView : BaseInitView<CoursesCatalogBean> {
}
