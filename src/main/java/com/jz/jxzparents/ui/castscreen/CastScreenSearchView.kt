/*
 * Empty view contract that the activity implements for its presenter.
 */
package com.jz.jxzparents.ui.castscreen

interface CastScreenSearchView {}
