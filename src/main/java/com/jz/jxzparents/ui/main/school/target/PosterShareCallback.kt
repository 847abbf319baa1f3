/*
 * Stateless share-click handler for the poster dialog; each invocation logs one
 * JZD_ParentClassClick event.
 */
package com.jz.jxzparents.ui.main.school.target

import com.jz.jxzparents.utils.SAMananger
import org.json.JSONObject

internal object PosterShareCallback : (() -> Unit) {
    override fun invoke() {
        val eventData = JSONObject()
        eventData.put("button_name", "每个周期的海报分享")
        SAMananger.event("JZD_ParentClassClick", eventData)
    }
}
