package com.jz.jxzparents.model.event

/**
 * 消息事件标记
 */
enum class MessageTAG {
    /**
     * Receivers tell events apart by tag alone, so renaming or removing a constant affects every
     * sender and receiver.
     */
    LOGIN, //登录
    LOGIN_BY_DEEPLINK, //直接从deeplink 登录
    LOGOUT, //登出
    LOG_CANCEL, //登录取消
    REFRESH_DIVIDE_BONUS, //刷新分成数据
    TRTC_STOP_AUDIO, //trtc 退出音频
    PLAY_AUDIO_INFO, //播放音频信息
    REFRESH_COURSE_REMIND,//刷新课程表提醒
    REFRESH_VIP_STATUS,//刷新会员状态
    SWITCH_HOME_TAB,  //切换首页tab
    REFRESH_HOME_SECOND_KILL_DATA,  //刷新首页秒杀数据
    LOG_BACK,  //登录回退
    REFRESH_WEB,  //刷新网页
    HOME_INIT_SUCCESS, //首页初始化完成
    PAY_SUCCESS, //支付成功
    REPLACE_STUDY_PLAN, //修改学习计划
}
