/*
 * Empty view contract that the fragment implements for its presenter.
 */
package com.jz.jxzparents.ui.castscreen.fragment

interface CastScreenSearchView {}
