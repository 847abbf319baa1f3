/*
 * Empty interface that the resolution presenter takes as its view.
 */
package com.jz.jxzparents.ui.play.fragment

interface BaseVideoResolutionView {
}
