package com.jz.jxzparents.model

/**
 * 筛选标签. Selection (isCheck/setCheck) comes from BaseModeBean; id is the filter value sent with
 * the list request, -1 for "全部".
 */
class TagListBean : BaseModeBean() {
    var id: Int = 0
    var name: String? = null
}
