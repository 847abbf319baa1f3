// Stand-in for the StarrySky audio library (com.lzx.starrysky): what the playback notification's
// buttons target.
package com.lzx.starrysky.notification

/**
 * [targetClass] is the class name the notification's intents go to; [pendingIntentMode] 1 sends
 * them as broadcasts (the target is a receiver), anything else starts it as an activity.
 */
class NotificationConfig private constructor(
    val targetClass: String?,
    val pendingIntentMode: Int
) {
    class Builder {
        private var targetClass: String? = null
        private var pendingIntentMode: Int = 0

        fun targetClass(block: () -> String?) {
            targetClass = block()
        }

        fun pendingIntentMode(block: () -> Int) {
            pendingIntentMode = block()
        }

        fun build(): NotificationConfig = NotificationConfig(targetClass, pendingIntentMode)
    }

    companion object {
        const val MODE_BROADCAST = 1

        fun create(init: Builder.() -> Unit): NotificationConfig = Builder().apply(init).build()
    }
}
