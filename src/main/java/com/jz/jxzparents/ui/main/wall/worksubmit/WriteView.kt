/*
 * Screen contract that receives the chapter's WriteInfoBean load results.
 */
package com.jz.jxzparents.ui.main.wall.worksubmit

import com.jz.jxzparents.common.base.baseview.BaseInitView
import com.jz.jxzparents.model.WriteInfoBean

interface WriteView : BaseInitView<WriteInfoBean>
