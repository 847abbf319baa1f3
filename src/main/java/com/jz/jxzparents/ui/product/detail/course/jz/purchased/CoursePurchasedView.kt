/*
 * Callback contract for the bought-course screen; it declares no methods.
 */
package com.jz.jxzparents.ui.product.detail.course.jz.purchased

interface CoursePurchasedView {

}
