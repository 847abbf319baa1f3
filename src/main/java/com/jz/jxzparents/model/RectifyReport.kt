/*
 * Immutable report on one rectify submission, with teacher, score, status, reject text, image and
 * link; every field is non-null with no default, so all must be supplied.
 */
package com.jz.jxzparents.model

data class RectifyReport(val comment_teacher_name:String
                        , val rectify_works_num:Int
                         , val reject_content :String
                        ,val score:Double
                        ,   val submit_works_time:String
            ,      val works_img_url:String
            ,      val works_status:Int
                        ,   val report_link :String
,                          val works_tips :String



)
