/*
 * Presenter for the course group tabs; it defines no requests of its own.
 */
package com.jz.jxzparents.ui.product.grouppurchased

import com.jz.jxzparents.common.base.basepresenter.BasePresenter

class CourseGroupListPresenter(private val view: CourseGroupListView): BasePresenter()
