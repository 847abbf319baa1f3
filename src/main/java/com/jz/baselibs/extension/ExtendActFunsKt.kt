/*
 * Starts activities by class, with an optional Bundle of extras and a slide transition. Most
 * variants drop a call that comes within 500 ms of the last accepted one. That guard is one
 * file-wide timestamp shared by every guarded launcher, so a launch of any kind blocks all other
 * guarded launches in that window. The Context variant also copes with receivers that are not
 * Activities.
 */
package com.jz.baselibs.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.jz.baselibs.R

// 上次点击时间
private var lastClickTime: Long = 0

/**
 * 是否是重复 快速点击（500 毫秒内）
 * @return Boolean
 */
private fun isRepeatedClick(): Boolean {
    // uptimeMillis is monotonic, so clock changes can't shift the window. For example, with last
    // 1000 and now 1400, 1000 >= 900, so the call counts as repeated.
    val now = SystemClock.uptimeMillis()
    val isFastDoubleClick = lastClickTime >= now - 500

    if (isFastDoubleClick)
        return true

    // Only accepted clicks move the timestamp, so a burst of rejected taps doesn't extend the
    // window.
    lastClickTime = now
    return false
}

fun Activity.startAct(
    clazz: Class<*>,
    isCheckDoubleClick: Boolean = true
) {
    startAct(clazz, null, isCheckDoubleClick)
}


fun Activity.startActForResult(
    clazz: Class<*>,
    requestCode: Int
) {
    startActForResult(clazz, requestCode, null)
}


/**
 * Same launch as startAct, but it never reads or updates the click guard.
 */
fun Activity.startActNoCheck(
    clazz: Class<*>,
    bundle: Bundle?
) {
    val intent = Intent(this, clazz)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivity(intent)
    // overridePendingTransition applies to the launch just requested, so it must follow
    // startActivity.
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
}

fun Activity.startActWithId(
    clazz: Class<*>,
    id: String
) {
    val bundle = Bundle()
    // The id is stored under "intent_id". The launch goes through the guarded startAct, so it can
    // be dropped within 500 ms.
    bundle.putString("intent_id", id)
    startAct(clazz, bundle)
}


fun Activity.startAct(
    clazz: Class<*>,
    bundle: Bundle?,
    isCheckDoubleClick: Boolean = true
) {
    if (isCheckDoubleClick) {
        if (!isRepeatedClick()) {
            val intent = Intent(this, clazz)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            startActivity(intent)
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
        }
    } else {
        val intent = Intent(this, clazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }
}


fun Activity.startActForResult(
    clazz: Class<*>,
    requestCode: Int,
    bundle: Bundle?
) {
    // This is always guarded, so a dropped call starts nothing and no result comes back for
    // requestCode.
    if (!isRepeatedClick()) {
        val intent = Intent(this, clazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out)
    }
}


fun Context.startAct(
    clazz: Class<*>,
    bundle: Bundle? = null,
    isCheckDoubleClick: Boolean = true
) {
    if (isCheckDoubleClick) {
        if (!isRepeatedClick()) {
            val intent = Intent(this, clazz)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as an Application.
            if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.startActivity(intent)
            (this as? Activity)?.overridePendingTransition(
                R.anim.slide_right_in,
                R.anim.slide_left_out
            )
        }
    } else {
        val intent = Intent(this, clazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        this.startActivity(intent)
        (this as? Activity)?.overridePendingTransition(
            R.anim.slide_right_in,
            R.anim.slide_left_out
        )
    }
}
