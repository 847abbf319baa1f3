/*
 * Builds a row of three tabs from an inflated layout and restyles all three whenever one is
 * picked. A tap first calls setSelectedTabType with that tab's index (0, 1 or 2) and then passes
 * the same index to tabClickListener, so the new style is already set when the listener runs. The
 * binding stored by initViews is the shared state that setSelectedTabType reads to change weights,
 * spacer widths, backgrounds, margins, colors and text sizes in place. Calling setSelectedTabType
 * directly, for example to set the starting tab, does not notify the listener.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.setMargin
import com.jz.jxzparents.R
import com.jz.jxzparents.databinding.ViewgroupLearnMasterTabTypeBinding

class LearnMasterTabTypeView : LinearLayout {
    /**
     * Null only until initViews runs from a constructor, which is why every branch of
     * setSelectedTabType goes through binding?.let.
     */
    private var binding: ViewgroupLearnMasterTabTypeBinding? = null

    /**
     * Gets the index of a tapped tab; when null, taps still restyle the tabs but nobody is told.
     */
    var tabClickListener: OnTabClickListener? = null

    /**
     * Both constructors inflate the same layout, so the view works when built in code or from XML.
     */
    constructor(context: Context) : super(context){
        initViews()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initViews()
    }

    private fun initViews() {
        // attachToRoot is true, so the inflated views become children of this LinearLayout.
        val viewLayout = ViewgroupLearnMasterTabTypeBinding.inflate(LayoutInflater.from(context), this, true)
        binding = viewLayout
        // Each handler restyles before it notifies, so the listener sees the selection already
        // applied.
        viewLayout.llLearnTabTypePopularity.setOnClickListener {
            setSelectedTabType(0)
            tabClickListener?.onClick(0)
        }
        viewLayout.llLearnTabTypeDiligent.setOnClickListener{
            setSelectedTabType(1)
            tabClickListener?.onClick(1)
        }
        viewLayout.llLearnTabTypeEffort.setOnClickListener{
            setSelectedTabType(2)
            tabClickListener?.onClick(2)
        }
    }

    /**
     * Any position other than 0, 1 or 2 matches no branch and leaves the tabs as they are. Each
     * branch sets every property on all three tabs, so the result does not depend on which tab was
     * selected before.
     */
    fun setSelectedTabType(position: Int) {
        when (position) {
            0 -> {
                binding?.let {
                    // The spacer widths depend on the selection: for 0, space2 gets 9f and space1
                    // gets 6f; for 2 it is the reverse; for 1 both get 6f.
                    it.space1.layoutParams.width =  6f.dpToPx()
                    it.space2.layoutParams.width = 9f.dpToPx()
                    (it.llLearnTabTypePopularity.layoutParams as LayoutParams).weight = 1.2f
                    (it.llLearnTabTypeDiligent.layoutParams as LayoutParams).weight = 1f
                    (it.llLearnTabTypeEffort.layoutParams as LayoutParams).weight = 1f
                    // The weights above give the selected tab 1.2 and the others 1 each, a total
                    // of 3.2. The selected tab therefore gets 1.2 / 3.2 = 37.5% of the space
                    // LinearLayout shares out by weight, and each of the others gets 31.25%. Only
                    // the selected tab takes its background from mipmap.
                    it.llLearnTabTypePopularity.setBackgroundResource(R.mipmap.bg_learn_master_type_select)
                    it.llLearnTabTypeDiligent.setBackgroundResource(R.drawable.bg_learn_master_type_normal)
                    it.llLearnTabTypeEffort.setBackgroundResource(R.drawable.bg_learn_master_type_normal)

                    // The selected title gets top margin 9f, text size 16 and the highlight color,
                    // against 7f, 15 and dimmer colors for the others. Its count line gets 12
                    // against 11. setTextSize(float) takes scaled pixels.
                    it.tvLearnTabTypePopularity.setMargin(top = 9f)
                    it.tvLearnTabTypePopularity.setTextColor(resources.getColor(R.color.color_FF7A19))
                    it.tvLearnTabTypePopularity.setTextSize(16f)
                    it.tvLearnTabTypePopularityCount.setTextColor(resources.getColor(R.color.color_FF7A19))
                    it.tvLearnTabTypePopularityCount.setTextSize(12f)

                    it.tvLearnTabTypeDiligent.setMargin(top = 7f)
                    it.tvLearnTabTypeDiligent.setTextColor(resources.getColor(R.color.color_191919_60a))
                    it.tvLearnTabTypeDiligent.setTextSize(15f)
                    it.tvLearnTabTypeDiligentCount.setTextColor(resources.getColor(R.color.color_8D8D8D_60a))
                    it.tvLearnTabTypeDiligentCount.setTextSize(11f)

                    it.tvLearnTabTypeEffort.setMargin(top = 7f)
                    it.tvLearnTabTypeEffort.setTextColor(resources.getColor(R.color.color_191919_60a))
                    it.tvLearnTabTypeEffort.setTextSize(15f)
                    it.tvLearnTabTypeEffortCount.setTextColor(resources.getColor(R.color.color_8D8D8D_60a))
                    it.tvLearnTabTypeEffortCount.setTextSize(11f)
                }
            }
            // Same pattern as position 0, with the Diligent tab selected.
            1 -> {
                binding?.let {
                    it.space1.layoutParams.width =  6f.dpToPx()
                    it.space2.layoutParams.width = 6f.dpToPx()
                    (it.llLearnTabTypePopularity.layoutParams as LayoutParams).weight = 1f
                    (it.llLearnTabTypeDiligent.layoutParams as LayoutParams).weight = 1.2f
                    (it.llLearnTabTypeEffort.layoutParams as LayoutParams).weight = 1f
                    it.llLearnTabTypePopularity.setBackgroundResource(R.drawable.bg_learn_master_type_normal)
                    it.llLearnTabTypeDiligent.setBackgroundResource(R.mipmap.bg_learn_master_type_select)
                    it.llLearnTabTypeEffort.setBackgroundResource(R.drawable.bg_learn_master_type_normal)

                    it.tvLearnTabTypePopularity.setMargin(top = 7f)
                    it.tvLearnTabTypePopularity.setTextColor(resources.getColor(R.color.color_191919_60a))
                    it.tvLearnTabTypePopularity.setTextSize(15f)
                    it.tvLearnTabTypePopularityCount.setTextColor(resources.getColor(R.color.color_8D8D8D_60a))
                    it.tvLearnTabTypePopularityCount.setTextSize(11f)

                    it.tvLearnTabTypeDiligent.setMargin(top = 9f)
                    it.tvLearnTabTypeDiligent.setTextColor(resources.getColor(R.color.color_FF7A19))
                    it.tvLearnTabTypeDiligent.setTextSize(16f)
                    it.tvLearnTabTypeDiligentCount.setTextColor(resources.getColor(R.color.color_FF7A19))
                    it.tvLearnTabTypeDiligentCount.setTextSize(12f)

                    it.tvLearnTabTypeEffort.setMargin(top = 7f)
                    it.tvLearnTabTypeEffort.setTextColor(resources.getColor(R.color.color_191919_60a))
                    it.tvLearnTabTypeEffort.setTextSize(15f)
                    it.tvLearnTabTypeEffortCount.setTextColor(resources.getColor(R.color.color_8D8D8D_60a))
                    it.tvLearnTabTypeEffortCount.setTextSize(11f)
                }
            }
            // Same pattern again, with the Effort tab selected.
            2 -> {
                binding?.let {
                    it.space1.layoutParams.width =  9f.dpToPx()
                    it.space2.layoutParams.width = 6f.dpToPx()
                    (it.llLearnTabTypePopularity.layoutParams as LayoutParams).weight = 1f
                    (it.llLearnTabTypeDiligent.layoutParams as LayoutParams).weight = 1f
                    (it.llLearnTabTypeEffort.layoutParams as LayoutParams).weight = 1.2f
                    it.llLearnTabTypePopularity.setBackgroundResource(R.drawable.bg_learn_master_type_normal)
                    it.llLearnTabTypeDiligent.setBackgroundResource(R.drawable.bg_learn_master_type_normal)
                    it.llLearnTabTypeEffort.setBackgroundResource(R.mipmap.bg_learn_master_type_select)

                    it.tvLearnTabTypePopularity.setMargin(top = 7f)
                    it.tvLearnTabTypePopularity.setTextColor(resources.getColor(R.color.color_191919_60a))
                    it.tvLearnTabTypePopularity.setTextSize(15f)
                    it.tvLearnTabTypePopularityCount.setTextColor(resources.getColor(R.color.color_8D8D8D_60a))
                    it.tvLearnTabTypePopularityCount.setTextSize(11f)

                    it.tvLearnTabTypeDiligent.setMargin(top = 7f)
                    it.tvLearnTabTypeDiligent.setTextColor(resources.getColor(R.color.color_191919_60a))
                    it.tvLearnTabTypeDiligent.setTextSize(15f)
                    it.tvLearnTabTypeDiligentCount.setTextColor(resources.getColor(R.color.color_8D8D8D_60a))
                    it.tvLearnTabTypeDiligentCount.setTextSize(11f)

                    it.tvLearnTabTypeEffort.setMargin(top = 9f)
                    it.tvLearnTabTypeEffort.setTextColor(resources.getColor(R.color.color_FF7A19))
                    it.tvLearnTabTypeEffort.setTextSize(16f)
                    it.tvLearnTabTypeEffortCount.setTextColor(resources.getColor(R.color.color_FF7A19))
                    it.tvLearnTabTypeEffortCount.setTextSize(12f)
                }
            }
        }
    }

    companion object

    /**
     * position is the same 0 to 2 index that setSelectedTabType takes.
     */
    interface OnTabClickListener {
        fun onClick(position: Int)
    }
}
