/*
 * Holds rectify-work guidance: flags, a reward count, tips and the work's id and image; only those
 * last three can be reassigned.
 */
package com.jz.jxzparents.model

data class RectifyGuideInfoBean(val has_rectify_work:Int
                                , val reward_coin_num:Int
,val submit_btn_status :Int
                                ,  var tips:String
                                ,  var rectify_works_id:Int
,     var rectify_works_img:String
)
