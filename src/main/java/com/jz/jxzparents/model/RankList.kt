/*
 * Immutable row of a ranking that pairs a user's rank and count with flags; only the three library
 * fields accept null, and same_rank_total alone has a default.
 */
package com.jz.jxzparents.model

data class RankList(val avatarurl:String
,val is_vip:Int
,val nickname:String
,val num:Int
,val rank:Int
,val rank_type_text:String
,val user_id:Int
,val is_self:Int
                     ,val same_rank_total:Int =0
              ,val same_type:Int
               ,val library_rank:String?
                    ,val library_link:String?
            ,val library_icon:String?
)
