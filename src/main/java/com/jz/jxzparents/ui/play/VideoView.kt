/*
 * Callbacks the video screen implements: besides the inherited init and submit views for
 * VideoDetailBean, it receives anchor data, refreshed details and the tag list.
 */
package com.jz.jxzparents.ui.play

import com.jz.jxzparents.common.base.baseview.BaseInitView
import com.jz.jxzparents.common.base.baseview.BaseSubmitView
import com.jz.jxzparents.model.VideoAnchorBean
import com.jz.jxzparents.model.VideoDetailBean

interface VideoView: BaseInitView<VideoDetailBean>, BaseSubmitView<VideoDetailBean> {

    fun getVideoAnchorSuccess(bean: VideoAnchorBean)

    fun refreshData(bean: VideoDetailBean)

    fun setTagList(bean: List<VideoDetailBean.TagList>)
}
