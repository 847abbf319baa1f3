/*
 * The contract the fragment implements to receive course list results, typed as a list of
 * AllCourseListBean.
 */
package com.jz.jxzparents.ui.product.purchased

import com.jz.jxzparents.common.base.baseview.BaseListView
import com.jz.jxzparents.model.AllCourseListBean

interface CourseListView : BaseListView<List<AllCourseListBean>>
