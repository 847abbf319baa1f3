/*
 * Adds nothing to BaseListView beyond fixing its result type to a list of MsgBean for the message
 * screen.
 */
package com.jz.jxzparents.ui.main.mine.msg

import com.jz.jxzparents.common.base.baseview.BaseListView
import com.jz.jxzparents.model.MsgBean

interface MsgListView : BaseListView<List<MsgBean>> {
}
