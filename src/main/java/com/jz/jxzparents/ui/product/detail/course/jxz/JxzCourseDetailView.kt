/*
 * View contract that receives camp detail load results only through BaseInitView.
 */
package com.jz.jxzparents.ui.product.detail.course.jxz

import com.jz.jxzparents.common.base.baseview.BaseInitView
import com.jz.jxzparents.model.CourseDetailBean

interface JxzCourseDetailView : BaseInitView<CourseDetailBean>
