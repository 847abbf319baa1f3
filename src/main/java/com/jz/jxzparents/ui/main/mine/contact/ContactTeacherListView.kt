/*
 * Callback contract for the teacher list screen, using BaseListView over teacher beans.
 */
package com.jz.jxzparents.ui.main.mine.contact

import com.jz.jxzparents.common.base.baseview.BaseListView
import com.jz.jxzparents.model.ContactTeacherListBean

interface ContactTeacherListView : BaseListView<List<ContactTeacherListBean>>
