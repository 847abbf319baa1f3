/*
 * Linear layout that inflates a study-progress layout into itself and shows one percentage both as
 * title text and as a progress bar value.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jz.jxzparents.databinding.ViewgroupStudyProgressBinding

class StudyProgressView: LinearLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private lateinit var binding: ViewgroupStudyProgressBinding

    /**
     * The same integer drives both views without any range check. For example, 40 gives the title
     * 学习进度40% and a bar progress of 40.
     */
    fun setProgress(progress: Int) {
        binding.tvStudyProgressTitle.text = "学习进度$progress%"
        binding.pbStudyProgress.progress = progress
    }

    private fun initView() {
        // Passing true attaches the inflated layout to this view, so no separate addView call is
        // needed.
        binding = ViewgroupStudyProgressBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
