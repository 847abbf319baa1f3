/*
 * Screen callbacks: user info arrives through BaseInitView's initSuccess, and the reminder notice
 * through updateRemind.
 */
package com.jz.jxzparents.ui.product.purchased

import com.jz.jxzparents.common.base.baseview.BaseInitView
import com.jz.jxzparents.model.mine.MsgNoticeBean
import com.jz.jxzparents.model.mine.SimpleUserInfoBean

interface CourseListMainView : BaseInitView<SimpleUserInfoBean> {
    fun updateRemind(t: MsgNoticeBean)
}
