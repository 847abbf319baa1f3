package com.jz.jxzparents.widget.delegate

import com.dylanc.loadingstateview.ToolbarConfig
import com.dylanc.loadingstateview.toolbarExtras

/**
 * Kept in the toolbar config's extras; null until a screen sets it.
 */
var ToolbarConfig.toolBarBgColor: Int? by toolbarExtras()

var ToolbarConfig.rightTextColor: Int? by toolbarExtras()
