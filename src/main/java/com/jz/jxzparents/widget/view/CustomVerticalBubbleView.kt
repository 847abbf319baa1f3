/*
 * A white bubble whose arrow is centred, with one tips text inside. The constructors all do the
 * same setup: they inflate the popup layout, add it as the only content, and set the arrow and
 * corner sizes. Sizes are given in dp and turned into pixels for the current context. setText then
 * writes into the tv_tips view inside that content.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.jz.jxzparents.R
import com.lxj.xpopup.util.XPopupUtils.dp2px
import com.lxj.xpopup.widget.BubbleLayout

class CustomVerticalBubbleView : BubbleLayout {

    var contentView: View? = null

    constructor(context: Context?) : super(context) {
        // The layout is inflated with attachToRoot false and added explicitly. This keeps a
        // reference to the content view for setText.
        contentView = LayoutInflater.from(context)
            .inflate(R.layout.viewgroup_vertical_bubble_attach_popup, this, false)
        addView(contentView);
        setLookPositionCenter(true)
        bubbleColor = Color.WHITE
        lookWidth = dp2px(context, 12f)
        lookLength = dp2px(context, 6f)
        bubbleRadius = dp2px(context, 12f)
        arrowRadius = dp2px(context, 2f)
    }

    constructor(context: Context?, attributeSet: AttributeSet) : super(context, attributeSet) {
        contentView = LayoutInflater.from(context)
            .inflate(R.layout.viewgroup_vertical_bubble_attach_popup, this, false)
        addView(contentView);
        setLookPositionCenter(true)
        bubbleColor = Color.WHITE
        lookWidth = dp2px(context, 12f)
        lookLength = dp2px(context, 6f)
        bubbleRadius = dp2px(context, 12f)
        arrowRadius = dp2px(context, 2f)
    }

    constructor(context: Context?, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        contentView = LayoutInflater.from(context)
            .inflate(R.layout.viewgroup_vertical_bubble_attach_popup, this, false)
        addView(contentView);
        setLookPositionCenter(true)
        bubbleColor = Color.WHITE
        lookWidth = dp2px(context, 12f)
        lookLength = dp2px(context, 6f)
        bubbleRadius = dp2px(context, 12f)
        arrowRadius = dp2px(context, 2f)
    }

    /**
     * Calling this with no argument clears the text. Nothing happens if the content or tv_tips is
     * missing.
     */
    fun setText(text: String? = "") {
        contentView?.findViewById<TextView>(R.id.tv_tips)?.text = text
    }
}
