/*
 * Binds programme items to layouts chosen by each item's view type: types 0 and 1 both use the
 * audio layout, 2 uses the video layout and 3 the picture-book layout. convert first fills the
 * fields every layout shares. It takes the cover and title from the book set when books_id is
 * positive and from the item itself otherwise. Then it adds the count text for the item's type.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.loadThumbnail
import com.jz.jxzparents.R
import com.jz.jxzparents.model.MultimediaCourseListBean

/**
 * 多媒体节目列表
 */
class MultimediaCourseListAdapter(data: MutableList<MultimediaCourseListBean>?) :
    BaseMultiItemQuickAdapter<MultimediaCourseListBean, BaseViewHolder>(data) {
    /**
     * Each item's view type must be one of these keys, since only they have a registered layout.
     */
    init {
        addItemType(0, R.layout.item_multimedia_course_audio)//音频
        addItemType(1, R.layout.item_multimedia_course_audio)//音频
        addItemType(2, R.layout.item_multimedia_course_video)//视频
        addItemType(3, R.layout.item_vip_recommend_draw)//绘本
    }

    override fun convert(holder: BaseViewHolder, item: MultimediaCourseListBean) {
        val imageView = holder.getView<ImageView>(R.id.iv_item_pic)

         //是否是VIP课程
        holder.setGone(R.id.iv_item_isvip, item.is_vip_course == 0)

        // The count label is hidden whenever books_id is nonzero, while the book-set branch below
        // needs books_id above 0. A negative books_id therefore hides the label yet still uses the
        // item's own cover and name.
        holder.setGone(R.id.tv_item_set, item.books_id != 0)
        if (item.books_id > 0) {
            imageView.loadThumbnail(item.books_cover, 12)
            holder.setText(R.id.tv_item_title, item.books_name)
        } else {
            imageView.loadThumbnail(item.thumb_cover, 12)
            holder.setText(R.id.tv_item_title, item.name)
        }

        // Type 0 matches no branch, so its rows get no count text. For the other types,
        // update_status 1 adds the 更新至 prefix: books_count 12 gives 更新至12集 rather than 12集.
        // Picture books count in 本 instead of 集.
        when (holder.itemViewType) {
            1 -> {
                if (item.update_status==1){
                    holder.setText(R.id.tv_item_set, "更新至${item.books_count}集")
                }else{
                    holder.setText(R.id.tv_item_set, "${item.books_count}集")
                }
            }
            2 -> {
                if (item.update_status==1){
                    holder.setText(R.id.tv_item_set, "更新至${item.books_count}集")
                }else{
                    holder.setText(R.id.tv_item_set, "${item.books_count}集")
                }

                // Only the video layout has a description line, taken from the same source as the
                // title.
                if (item.books_id > 0) {
                    holder.setText(R.id.tv_item_des, item.books_desc)
                } else {
                    holder.setText(R.id.tv_item_des, item.desc)
                }
            }
            3 -> {
                if (item.update_status==1){
                    holder.setText(R.id.tv_item_set, "更新至${item.books_count}本")
                }else{
                    holder.setText(R.id.tv_item_set, "${item.books_count}本")
                }
            }
        }
    }
}
