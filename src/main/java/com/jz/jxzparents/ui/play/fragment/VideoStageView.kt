/*
 * Contract that VideoStageFragment implements for VideoStagePresenter; it declares no methods.
 */
package com.jz.jxzparents.ui.play.fragment

interface VideoStageView {
}
