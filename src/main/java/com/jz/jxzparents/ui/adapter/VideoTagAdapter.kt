/*
 * Binds each tag's name to a TextView and picks its left icon from the tag type: 1, 2 and 3 select
 * the map, audio and manuscript icons.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.setLeftDrawables
import com.jz.jxzparents.R
import com.jz.jxzparents.model.VideoDetailBean

class VideoTagAdapter(data:MutableList<VideoDetailBean.TagList>): BaseQuickAdapter<VideoDetailBean.TagList ,BaseViewHolder>(R.layout.item_video_tag,data) {
    override fun convert(holder: BaseViewHolder, item: VideoDetailBean.TagList) {
       with(holder.getView<TextView>(R.id.tv_item_video_tag)){
           text = item.name
           when(item.type){
               1->{
                   setLeftDrawables(R.mipmap.icon_video_tag_map)
               }
               2->{
                   setLeftDrawables(R.mipmap.icon_video_tag_audio)
               }
               3->{
                   setLeftDrawables(R.mipmap.icon_video_tag_manuscript)
               }
               else->{
                   // Any other type passes 0 instead of leaving the old drawable in place, because
                   // the view may be recycled from a tag that had an icon.
                   setLeftDrawables(0)
               }
           }
       }
    }

}
