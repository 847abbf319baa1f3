/*
 * Hosts an AdFloatView inside a CoordinatorLayout. The view is created at construction, but only
 * when the layout is inflated from XML. It is attached on the first initFloat call, pinned to the
 * bottom-right corner with a ScrollBehavior and bound to the given event tag.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.blankj.rxbus.RxBus
import com.jz.baselibs.extension.dpToPx
import com.jz.jxzparents.utils.behavior.ScrollBehavior

class CommonCoordinator : CoordinatorLayout {

    private var floatView: AdFloatView? = null

    constructor(context: Context) : super(context) {
        createFloatView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        createFloatView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        createFloatView(context, attrs)
    }

    /**
     * Only inflation from XML (non-null attrs) creates the float view. The Context-only
     * constructor leaves floatView null, so initFloat then adds nothing and returns null.
     */
    private fun createFloatView(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            floatView = AdFloatView(context)
        }
    }

    fun initFloat(eventTag: String): AdFloatView? {
        // The parent check makes repeat calls harmless: the view is added and bound to the event
        // tag only the first time, and later calls just return the same instance.
        if (floatView != null && floatView?.parent == null) {
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.behavior = ScrollBehavior(getContext(), null)
            // Gives 6dp right and 80dp bottom spacing, measured from the bottom-right corner that
            // the gravity below anchors to.
            params.setMargins(0, 0, dpToPx(6f), dpToPx(80F))
            params.gravity = Gravity.BOTTOM or Gravity.RIGHT
            addView(floatView, params)
            floatView?.initEventBus(eventTag)
        }
        return floatView
    }

    /**
     * Removes this coordinator's registrations from the default RxBus.
     */
    fun unbind() {
        RxBus.getDefault().unregister(this)
    }

}
