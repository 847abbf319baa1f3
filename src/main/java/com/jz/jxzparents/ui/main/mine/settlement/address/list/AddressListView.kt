/*
 * Callbacks through which the presenter delivers addresses or errors.
 */
package com.jz.jxzparents.ui.main.mine.settlement.address.list

import com.jz.jxzparents.model.mine.AddressListBean

interface AddressListView {

    fun failure(msg: String?)

    fun getListSuccess(list: List<AddressListBean>)
}
