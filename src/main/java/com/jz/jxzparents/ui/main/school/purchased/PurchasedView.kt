/*
 * Marker interface that PurchasedFragment implements for PurchasedPresenter.
 */
package com.jz.jxzparents.ui.main.school.purchased

interface PurchasedView
