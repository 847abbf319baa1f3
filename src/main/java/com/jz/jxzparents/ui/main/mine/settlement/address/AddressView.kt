/*
 * Callbacks the presenter uses to report save, delete or error results.
 */
package com.jz.jxzparents.ui.main.mine.settlement.address

import com.jz.jxzparents.model.mine.AddressListBean

interface AddressView {

    fun failure(msg: String?)
    fun optSuccess()
    fun success(bean: AddressListBean)
}
