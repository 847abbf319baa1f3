/*
 * Declares an empty view interface for the unregister screens.
 */
package com.jz.jxzparents.ui.main.mine.setting.unregister

interface UnRegisterView {
}
