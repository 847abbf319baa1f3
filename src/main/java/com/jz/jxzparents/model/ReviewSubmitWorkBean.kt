/*
 * Bundles baby, camp, rectify reports, review study and rectify guide data with a report link.
 */
package com.jz.jxzparents.model

data class ReviewSubmitWorkBean(
    val baby_info: BabyInfo,
    val camp_info: CampInfo,
    val rectify_report: List<RectifyReport>,
    val report_link: String,
    val review_study: ReviewStudy,
    val rectify_guide_info : RectifyGuideInfoBean
)
