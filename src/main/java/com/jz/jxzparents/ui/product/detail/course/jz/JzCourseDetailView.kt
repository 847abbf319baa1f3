/*
 * View contract for the course detail screen: BaseInitView detail results, plus success and
 * failure callbacks for the camp catalog, course catalog and parent VIP camp claim, with each
 * failure carrying a nullable message.
 */
package com.jz.jxzparents.ui.product.detail.course.jz

import com.jz.jxzparents.common.base.baseview.BaseInitView
import com.jz.jxzparents.model.CourseCatalogBean
import com.jz.jxzparents.model.CourseDetailBean
import com.jz.jxzparents.model.CoursesCatalogBean

interface JzCourseDetailView : BaseInitView<CourseDetailBean> {
    fun getCampLearningSuccess(bean: CoursesCatalogBean)
    fun getCampLearningFailure(msg: String?)
    fun getCourseLearningSuccess(bean: CourseCatalogBean)
    fun getCourseLearningFailure(e: String?)
    fun receiveParentVipCampSuccess()
    fun receiveParentVipCampFailure(e: String?)
}
