/*
 * Binds the home page's newcomer benefit block, one row of a BaseViewHolder-based list, from a
 * HomeIndexBean. initHomeNewerContent turns the bean's book, course and skill lists into an
 * ordered section list for HomeNewerContentAdapter. The three other functions each fill one
 * section's views and build a nested RecyclerView through AdapterHelper. Each product tap records
 * DataMarkManager.recommendMark before opening the detail screen through the hosting BaseActivity,
 * and list item taps also send a HomeSAManager event. Nothing is kept between calls: each bind
 * rebuilds adapters and click listeners and replaces the earlier ones.
 */
package com.jz.jxzparents.ui.main.home.manager

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.loadThumbnail
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.extension.startCommonDetailAct
import com.jz.jxzparents.model.home.HomeIndexBean
import com.jz.jxzparents.model.home.HomeNewerContentBean
import com.jz.jxzparents.ui.main.home.adapter.HomeNewerContentAdapter
import com.jz.jxzparents.ui.product.all.ProductAllActivity
import com.jz.jxzparents.utils.DataMarkManager
import com.jz.jxzparents.utils.helper.AdapterHelper
import com.jz.jxzparents.widget.view.BookImageView
import org.json.JSONObject

/**
 * Stateless singleton with no fields, so its functions can be called for any holder in any order.
 */
object HomeNewerContentManager {

    /**
     * 新人权益 - 数据初始化
     */
    fun initHomeNewerContent(holder: BaseViewHolder, item: HomeIndexBean) {
        // Sections go in a fixed order: books, then courses, then skills. Any null or empty source
        // list is skipped.
        val list = mutableListOf<HomeNewerContentBean>()
        if (!item.book_recommend.isNullOrEmpty()) {
            list.add(HomeNewerContentBean(HomeNewerContentBean.TYPE_BOOK, item.book_recommend))
        }
        if (!item.course_recommend.isNullOrEmpty()) {
            // The HomeNewerContentBean(4) entry is added only when a section already exists, so it
            // never comes first or last. With no books but with courses and skills, the list
            // becomes COURSE, 4, COURSES.
            if (list.isNotEmpty()) {
                // divider between sections
                list.add(HomeNewerContentBean(4))
            }
            list.add(HomeNewerContentBean(HomeNewerContentBean.TYPE_COURSE, item.course_recommend))
        }
        if (!item.skills.isNullOrEmpty()) {
            if (list.isNotEmpty()) {
                list.add(HomeNewerContentBean(4))
            }
            list.add(HomeNewerContentBean(HomeNewerContentBean.TYPE_COURSES, item.skills))
        }
        // When all three sources are null or empty, the whole row is hidden rather than shown as
        // an empty card.
        holder.itemView.viewShow(list.isNotEmpty())
        holder.getViewOrNull<RecyclerView>(R.id.rlv_home_newer_content)?.let { rlv ->
            rlv.itemAnimator = null
            // A new adapter is built on every bind, so the nested list always reflects the current
            // item with no diffing.
            rlv.adapter = HomeNewerContentAdapter(list)
        }
        // Review mode only changes the root background drawable and the title text. The sections
        // themselves are built the same way in both branches.
        if (Constants.isReviewMode()) {
            holder.getViewOrNull<LinearLayout>(R.id.ll_home_newer_content_root)?.let {
                it.setBackgroundResource(R.drawable.shape_bg_home_newer_content)
            }
            holder.setText(R.id.tv_home_newer_content_title, "权益礼包")
        } else {
            holder.getViewOrNull<LinearLayout>(R.id.ll_home_newer_content_root)?.let {
                it.setBackgroundResource(R.drawable.bg_home_newer_content)
            }
            holder.setText(R.id.tv_home_newer_content_title, "新人权益礼包")
        }
    }

    /**
     * 推荐列表-书籍
     */
    fun initHomeNewerContentBook(
        context: Context,
        holder: BaseViewHolder,
        item: List<HomeIndexBean.BookRecommend>
    ) {
        // The section title text depends on review mode, the same check initHomeNewerContent uses
        // for the block title.
        holder.setText(
            R.id.tv_item_home_newer_content_book_root_title,
            if (Constants.isReviewMode()) {
                "听书热门"
            } else {
                "听书热门推荐"
            }
        )
        // Precondition: item must be non-empty, because first() throws on an empty list. The first
        // book fills the large header card.
        val first = item.first()
        holder.getViewOrNull<BookImageView>(R.id.biv_item_home_newer_content_book)?.loadNormal(first.cover, 4)
        holder.setText(R.id.tv_item_home_newer_content_book_title, first.name ?: "")
        holder.setText(R.id.tv_item_home_newer_content_book_desc, first.desc ?: "")
        // read_count goes into the string template as is, so the label is whatever its toString
        // gives, followed by the suffix.
        holder.setText(R.id.tv_item_home_newer_content_book_count, "${first.read_count}人听过")
        // A tap on the header card records the recommend mark but, unlike list item taps, sends no
        // HomeSAManager event. If context is not a BaseActivity, the safe cast gives null and no
        // screen opens, but the mark is still recorded.
        holder.getViewOrNull<ConstraintLayout>(R.id.cl_item_home_newer_content_book_root)?.onClick {
            DataMarkManager.recommendMark(
                first.recommend_type,
                first.recommend_id,
                first.product_id,
                first.product_type
            )
            (context as? BaseActivity<*, *>)?.startCommonDetailAct(
                productId = first.product_id,
                productType = first.product_type
            )
        }
        // the first book is shown on its own, the rest go into the list
        val subList = if (item.size > 1) {
            // subList is a view over a copy made by toMutableList, so the adapter never holds the
            // caller's list. With 4 books, index 0 is the header and indices 1 to 3 (3 books) go
            // to the list. With 1 book, the list is empty.
            item.toMutableList().subList(1, item.size)
        } else {
            mutableListOf()
        }
        holder.getViewOrNull<RecyclerView>(R.id.rlv_item_home_newer_content_book)
            ?.let { rlv ->
                rlv.viewShow(subList.isNotEmpty())
                rlv.itemAnimator = null
                // Adds 8f of spacing between children through the shared extension. Its second
                // argument is passed as false for all three section lists.
                rlv.addSpaceDivider(8f, false)
                val adapter = AdapterHelper.getAdapter(
                    R.layout.child_home_newer_content_book,
                    object : AdapterHelper.ViewHolderConverter<HomeIndexBean.BookRecommend> {
                        override fun convert(
                            helper: BaseViewHolder,
                            item: HomeIndexBean.BookRecommend
                        ) {
                            // Child cells show only the cover. Name and description appear only
                            // for the header book.
                            helper.getViewOrNull<BookImageView>(R.id.biv_child_home_newer_content_book)?.loadNormal(item.cover, 4)
                        }
                    },
                    subList
                )
                // position indexes adapter.data, which is the sublist. Position 0 is therefore
                // item[1], not the header book.
                adapter.setOnItemClickListener { quickAdapter, view, position ->
                    val data: HomeIndexBean.BookRecommend =
                        adapter.data[position]
                    DataMarkManager.recommendMark(
                        data.recommend_type,
                        data.recommend_id,
                        data.product_id,
                        data.product_type
                    )
                    // The analytics payload uses empty strings for null product fields, so every
                    // key is always present in the JSONObject.
                    HomeSAManager.homeModuleClickEvent(
                        JSONObject().apply {
                            put("module_name", "听书")
                            put("button_name", "听书产品")
                            put("product_id", data.product_id ?: "")
                            put("product_type", data.product_type ?: "")
                            put("product_name", data.name ?: "")
                            put("product_category", data.product_category ?: "")
                        }
                    )
                    (context as? BaseActivity<*, *>)?.startCommonDetailAct(
                        productId = data.product_id,
                        productType = data.product_type,
                        sourcePage = "首页-产品列表"
                    )
                }
                rlv.adapter = adapter
            }
        // The group is hidden under the same condition that hides the RecyclerView above. A single
        // book shows only the header card.
        holder.setGone(R.id.group_item_home_newer_content_book, subList.isEmpty())
        holder.getViewOrNull<TextView>(R.id.tv_item_home_newer_content_book_more)
            ?.onClick {
                HomeSAManager.homeModuleClickEvent(
                    JSONObject().apply {
                        put("module_name", "听书")
                        put("button_name", "更多听书")
                    }
                )
                // The "more" link opens ProductAllActivity with a fixed product type string per
                // section: "2" here, "4" for courses and "5" for skills. last_page is "首页" in all
                // three.
                ProductAllActivity.start(context = context, productType = "2", last_page = "首页")
            }
    }

    /**
     * 推荐列表-课程
     */
    fun initHomeNewerContentCourse(
        context: Context,
        holder: BaseViewHolder,
        item: List<HomeIndexBean.CourseRecommend>
    ) {
        // Unlike the book section, the whole list goes to the adapter with no header item, and an
        // empty list just gives an empty RecyclerView.
        holder.getViewOrNull<RecyclerView>(R.id.rlv_item_home_newer_content_course)?.let { rlv ->
            rlv.itemAnimator = null
            rlv.addSpaceDivider(8f, false)
            val adapter = AdapterHelper.getAdapter(
                R.layout.child_home_newer_content_course,
                object : AdapterHelper.ViewHolderConverter<HomeIndexBean.CourseRecommend> {
                    override fun convert(
                        helper: BaseViewHolder,
                        item: HomeIndexBean.CourseRecommend
                    ) {
                        // Null cover and text fields fall back to empty strings, so a cell never
                        // shows a stale value from a recycled holder.
                        helper.getViewOrNull<ImageView>(R.id.iv_child_home_newer_content_course_cover)?.loadThumbnail(item.cover ?: "")
                        helper.setText(R.id.tv_child_home_newer_content_course_title, item.name ?: "")
                        helper.setText(R.id.tv_child_home_newer_content_course_author, item.teacher_name ?: "")
                        // Builds the lesson count and price label. With total_part 12 and price
                        // 99, it reads "12节/¥99".
                        helper.setText(R.id.tv_child_home_newer_content_course_price, "${item.total_part}节/¥${item.price}")
                    }
                },
                item.toMutableList()
            )
            // The tap order is the same in all three lists: recommend mark, then HomeSAManager
            // event, then navigation with sourcePage "首页-产品列表".
            adapter.setOnItemClickListener { quickAdapter, view, position ->
                val data: HomeIndexBean.CourseRecommend = adapter.data[position]
                DataMarkManager.recommendMark(
                    data.recommend_type,
                    data.recommend_id,
                    data.product_id,
                    data.product_type
                )
                HomeSAManager.homeModuleClickEvent(
                    JSONObject().apply {
                        put("module_name", "精品课")
                        put("button_name", "精品课产品")
                        put("product_id", data.product_id ?: "")
                        put("product_type", data.product_type ?: "")
                        put("product_name", data.name ?: "")
                        put("product_category", data.product_category ?: "")
                    }
                )
                (context as? BaseActivity<*, *>)?.startCommonDetailAct(
                    productId = data.product_id,
                    productType = data.product_type,
                    sourcePage = "首页-产品列表"
                )
            }
            rlv.adapter = adapter
        }
        // The "more" link sends a module click event with no product fields, then opens the full
        // product list for this section.
        holder.getViewOrNull<TextView>(R.id.tv_item_home_newer_content_course_more)
            ?.onClick {
                HomeSAManager.homeModuleClickEvent(
                    JSONObject().apply {
                        put("module_name", "精品课")
                        put("button_name", "更多精品课")
                    }
                )
                ProductAllActivity.start(context = context, productType = "4", last_page = "首页")
            }
    }

    /**
     * 推荐列表-技能
     */
    fun initHomeNewerContentCourses(
        context: Context,
        holder: BaseViewHolder,
        item: List<HomeIndexBean.Skill>
    ) {
        // The skill section uses the camp view ids and reads a term label from camp_time.
        // Otherwise it is built the same way as the course section.
        holder.getViewOrNull<RecyclerView>(R.id.rlv_item_home_newer_content_camp)?.let { rlv ->
            rlv.itemAnimator = null
            rlv.addSpaceDivider(8f, false)
            val adapter = AdapterHelper.getAdapter(
                R.layout.child_home_newer_content_courses,
                object : AdapterHelper.ViewHolderConverter<HomeIndexBean.Skill> {
                    override fun convert(helper: BaseViewHolder, item: HomeIndexBean.Skill) {
                        helper.getViewOrNull<BookImageView>(R.id.biv_child_home_newer_content_courses)?.loadNormal(item.cover, 4)
                        helper.setText(R.id.tv_child_home_newer_content_courses_title, item.name ?: "")
                        helper.setText(R.id.tv_child_home_newer_content_courses_desc, item.desc ?: "")
                        helper.setText(R.id.tv_child_home_newer_content_courses_term, item.camp_time ?: "")
                        // There is a space between the currency sign and the price here, unlike
                        // the course label. A price of 199 gives "¥ 199".
                        helper.setText(R.id.tv_child_home_newer_content_courses_price, "¥ ${item.price}")
                    }
                },
                item.toMutableList()
            )
            adapter.setOnItemClickListener { quickAdapter, view, position ->
                val data: HomeIndexBean.Skill = adapter.data[position]
                DataMarkManager.recommendMark(
                    data.recommend_type,
                    data.recommend_id,
                    data.product_id,
                    data.product_type
                )
                HomeSAManager.homeModuleClickEvent(
                    JSONObject().apply {
                        put("module_name", "训练营")
                        put("button_name", "训练营产品")
                        put("product_id", data.product_id ?: "")
                        put("product_type", data.product_type ?: "")
                        put("product_name", data.name ?: "")
                        put("product_category", data.product_category ?: "")
                    }
                )
                (context as? BaseActivity<*, *>)?.startCommonDetailAct(
                    productId = data.product_id,
                    productType = data.product_type,
                    sourcePage = "首页-产品列表"
                )
            }
            rlv.adapter = adapter
        }
        holder.getViewOrNull<TextView>(R.id.tv_item_home_newer_content_camp_more)
            ?.onClick {
                HomeSAManager.homeModuleClickEvent(
                    JSONObject().apply {
                        put("module_name", "训练营")
                        // The button name sent here differs from the module name "训练营" used for
                        // this section's item taps.
                        put("button_name", "更多兴趣技能")
                    }
                )
                ProductAllActivity.start(context = context, productType = "5", last_page = "首页")
            }
    }
}
