package com.jz.jxzparents.model

/**
 *@Description 蓝听作品详情 数据Bean
 */
data class LanTingWorkDetailBean(
    val comment: Comment,
    val share_info: ShareInfo,
    val star_list: List<Star>,
    val summary_info: SummaryInfo,
    val user_info: UserInfo,
    val works_info: WorksInfo,
    val mission_list:List<WriteInfoBean.MissionListBean>
)
