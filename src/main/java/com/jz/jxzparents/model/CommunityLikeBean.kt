/*
 * Carries a like status and count, plus an optional medal popup.
 */
package com.jz.jxzparents.model

data class CommunityLikeBean(var is_like: String, var like_num: Int,var is_check:Boolean = false,
                             val medal_popup:VipMedalPopupBean? = VipMedalPopupBean())
