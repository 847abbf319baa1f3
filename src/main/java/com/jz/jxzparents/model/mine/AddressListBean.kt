package com.jz.jxzparents.model.mine

import java.io.Serializable

/**
 * 收货地址. Serializable because it travels in the "intent_info" extra; AddressListBean() is the
 * empty address returned when the selected one is gone.
 */
data class AddressListBean(
    var id: Int = 0,
    var name: String = "",
    var phone: String = "",
    var province: String = "",
    var city: String = "",
    var district: String = "",
    var address: String = "",
    var province_code: String? = null,
    var city_code: String? = null,
    var district_code: String? = null,
    var is_default: Int = 0
) : Serializable
