/*
 * Groups style enums. NavBar picks the background of the title bar.
 */
package com.jz.jxzparents.common.config

/**
 * 界面样式
 */
object StyleEnum {

    /**
     * 标题栏背景：白色、灰色、透明
     */
    enum class NavBar {
        WHITE,
        GREY,
        TRANSLATIONS
    }
}
