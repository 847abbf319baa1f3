/*
 * View contract for the course group host, adding nothing to BaseCView.
 */
package com.jz.jxzparents.ui.product.grouppurchased

import com.jz.jxzparents.common.base.baseview.BaseCView

interface CourseGroupListView: BaseCView
