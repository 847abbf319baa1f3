/*
 * Callbacks through which the presenter hands the screen either the class ranking list or its
 * failure.
 */
package com.jz.jxzparents.ui.main.wall.classpage

import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.model.ClassListBean

interface ClassPageListView {
    fun loadSuccess(list: List<ClassListBean>)
    fun loadFailure(e: ApiException)


}
