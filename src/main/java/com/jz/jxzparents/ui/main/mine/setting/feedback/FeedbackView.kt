/*
 * Declares the feedback screen's callbacks by reusing BaseSubmitView with an Any result.
 */
package com.jz.jxzparents.ui.main.mine.setting.feedback

import com.jz.jxzparents.common.base.baseview.BaseSubmitView

interface FeedbackView: BaseSubmitView<Any>
