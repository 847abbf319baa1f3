// Stand-in for LoadingStateView (com.dylanc.loadingstateview): what a toolbar delegate binds, plus
// extra values kept by name (see toolbarExtras).
package com.dylanc.loadingstateview

import android.view.View
import androidx.annotation.DrawableRes
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ToolbarConfig(
    var title: String? = null,
    var navBtnType: NavBtnType = NavBtnType.ICON,
    @DrawableRes var navIcon: Int? = null,
    var onNavClickListener: View.OnClickListener? = null,
    var rightText: String? = null,
    @DrawableRes var rightIcon: Int? = null,
    var onRightClickListener: View.OnClickListener? = null,
) {
    internal val extras = HashMap<String, Any?>()

    fun rightIcon(@DrawableRes icon: Int, onClick: View.OnClickListener) {
        rightIcon = icon
        onRightClickListener = onClick
    }

    fun rightText(text: String, onClick: View.OnClickListener) {
        rightText = text
        onRightClickListener = onClick
    }
}

/** A property of ToolbarConfig kept in its extras under the property's name. */
fun <T> toolbarExtras(): ReadWriteProperty<ToolbarConfig, T?> = object : ReadWriteProperty<ToolbarConfig, T?> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: ToolbarConfig, property: KProperty<*>): T? = thisRef.extras[property.name] as T?

    override fun setValue(thisRef: ToolbarConfig, property: KProperty<*>, value: T?) {
        thisRef.extras[property.name] = value
    }
}
