package com.jz.jxzparents.model

/**
 * One entry of CourseDetailBean.buy_discount_list. No caller reads a field yet.
 */
class BuyDiscountProductBean
