/*
 * Declares a single GET without parameters that fetches the DNS domain list as DnsDomainListBean.
 */
package com.jz.jxzparents.common.http.service

import com.jz.jxzparents.model.BaseResult
import com.jz.jxzparents.model.DnsDomainListBean

import io.reactivex.Flowable

import retrofit2.http.GET

interface HttpPreHostService {

    /**获取dns列表*/
    @GET("api/status/prepareDomain")
    fun getDnsDomainList() : Flowable<BaseResult<DnsDomainListBean>>

}
