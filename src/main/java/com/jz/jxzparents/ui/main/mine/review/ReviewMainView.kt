/*
 * Contract for the review screen; it declares no methods.
 */
package com.jz.jxzparents.ui.main.mine.review

interface ReviewMainView {
}
