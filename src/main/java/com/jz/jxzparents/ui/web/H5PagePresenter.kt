/*
 * Presenter for H5PageView that adds no behaviour of its own.
 */
package com.jz.jxzparents.ui.web

import com.jz.jxzparents.common.base.basepresenter.BasePresenter

class H5PagePresenter(private val mView: H5PageView) : BasePresenter()
