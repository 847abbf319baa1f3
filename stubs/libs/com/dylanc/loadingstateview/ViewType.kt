// Stand-in for LoadingStateView (com.dylanc.loadingstateview): the built-in view types.
package com.dylanc.loadingstateview

enum class ViewType {
    TITLE, LOADING, CONTENT, ERROR, EMPTY
}
