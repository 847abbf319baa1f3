/*
 * Empty interface the activity implements so it can serve as the presenter's view.
 */
package com.jz.jxzparents.ui.main.wall.worklist

interface MyWorkListView
