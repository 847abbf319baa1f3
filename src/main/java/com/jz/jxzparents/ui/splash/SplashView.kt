/*
 * Empty view contract for SplashPresenter, with no callbacks.
 */
package com.jz.jxzparents.ui.splash

interface SplashView {
}
