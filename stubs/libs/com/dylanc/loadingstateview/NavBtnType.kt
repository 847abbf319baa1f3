// Stand-in for LoadingStateView (com.dylanc.loadingstateview): how a toolbar shows its navigation button.
package com.dylanc.loadingstateview

enum class NavBtnType {
    ICON, NONE
}
