/*
 * View contract for the VIP page, typed to VipDetailInfoBean responses.
 */
package com.jz.jxzparents.ui.product.detail.vip

import com.jz.jxzparents.common.base.baseview.BaseInitView
import com.jz.jxzparents.model.VipDetailInfoBean

interface VipBuyView : BaseInitView<VipDetailInfoBean>
