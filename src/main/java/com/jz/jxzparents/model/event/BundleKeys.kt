/*
 * Holds a string constant used as a key for Bundle entries.
 */
package com.jz.jxzparents.model.event

object BundleKeys {
    const val MSG_BUNDLE_KEY_HOME_TAB: String = "keyHomeTab"
}
