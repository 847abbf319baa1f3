/*
 * Models one nested snapshot as val-only data classes. HomeIndexBean groups seven nullable
 * sections, each either a list of nested item types or a single object. The nested types are
 * composed rather than inherited: BabyLearning can carry a Recommend and a WorksInfo, and
 * WorksInfo holds a list of SummaryInfo. There is no logic or shared state; equals, hashCode, copy
 * and componentN come from the data class, with componentN following declaration order.
 */
package com.jz.jxzparents.model.home

import java.io.Serializable

/**
 * Every section is nullable, so callers must null-check each one before iterating or reading it.
 * Reordering these parameters changes what destructuring returns.
 */
data class HomeIndexBean(
    val baby_learning: List<BabyLearning>?,
    val book_recommend: List<BookRecommend>?,
    val course_recommend: List<CourseRecommend>?,
    val module: List<Module>?,
    val skills: List<Skill>?,
    val user_info: UserInfo?,
    val vip: Vip?
) {
    /**
     * Only recommend and works_info are nullable here, while every other field is non-null. The
     * is_* and has_* flags are Int rather than Boolean, so callers compare them to numbers.
     */
    data class BabyLearning(
        val default_image: String,
        val default_msg: String,
        val has_comment: Int,
        val is_buy: Int,
        val is_learn: Int,
        val is_submit: Int,//是否提交作品
        val is_select: Int,
        val name: String,
        val product_id: String,
        val product_type: String,
        val product_category: String,
        val product_name: String,
        val chapter_id: String,
        val stage_id: String,
        val show_page: String,
        val camp_term: String,
        val recommend: Recommend?,
        val type: Int,
        val show_status: Int,
        val works_info: WorksInfo?
    )

    /**
     * read_count is a String, so it must be parsed before it can be compared or summed.
     */
    data class BookRecommend(
        val cover: String,
        val desc: String,
        val name: String,
        val product_category: String,
        val product_id: String,
        val product_type: String,
        val read_count: String,
        val recommend_id: String,
        val recommend_type:String
    )

    /**
     * price and total_part are Strings, and no numeric format is enforced.
     */
    data class CourseRecommend(
        val cover: String,
        val name: String,
        val price: String,
        val product_category: String,
        val product_id: String,
        val product_type: String,
        val teacher_name: String,
        val total_part: String,
        val recommend_id: String,
        val recommend_type:String
    )

    data class Module(
        val icon: String,
        val id: String,
        val link: String,
        val name: String,
        val product_id: String,
        val product_type: String,
        val recommend_id: String,
        val recommend_type: String,
        val navigate_type: Int,
        val page_type: Int,
        val is_jxz: Int
    )

    data class Recommend(
        val cover: String,
        val desc: String,
        val name: String,
        val price: String,
        val product_id: String,
        val product_type: String
    )

    /**
     * Carries the same product and recommend identifiers as BookRecommend and CourseRecommend,
     * plus the term and camp_time strings.
     */
    data class Skill(
        val camp_time: String,
        val cover: String,
        val desc: String,
        val name: String,
        val price: String,
        val product_category: String,
        val product_id: String,
        val product_type: String,
        val term: String,
        val recommend_id: String,
        val recommend_type:String
    )

    /**
     * This type is referenced only from WorksInfo.summary_info.
     */
    data class SummaryInfo(
        val id: String,
        val level: String,
        val name: String,
        val score: String,
        val show_type: Int
    )

    /**
     * This is the only Serializable type, and all its fields are primitives or Strings, so it can
     * be Java-serialized on its own. HomeIndexBean itself is not Serializable.
     */
    data class UserInfo(
            val account_balance: Double,//账户金额
            val avatarurl: String,
            val is_today_sign: Int,
            val nickname: String,
            val total_sign_num: String,
            val user_id: String,
            val jxz_user_identity: String,
            val phone: String?,
            val is_vip: Int,

            val has_sign: Int
    ):Serializable

    data class Vip(
        val cover: String,
        val product_id: String,
        val product_type: String
    )

    /**
     * summary_info is a non-null List, unlike the parent's nullable sections.
     */
    data class WorksInfo(
        val comment_status: Int,
        val image: String,
        val name: String,
        val summary_info: List<SummaryInfo>,
        val works_id: String,
        val detail_url: String
    )
}
