/*
 * Wraps a list of id/name entries, with every property defaulting to empty.
 */
package com.jz.jxzparents.model

data class ProductModuleBean(
    var list :List<ListBean> = listOf()
) {

    data class ListBean(
        var id :String="",
        var name :String=""
    ) : BaseModeBean()
}
