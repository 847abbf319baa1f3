/*
 * Extensions for swapping fragments inside an AppCompatActivity and for launching activities from
 * a Fragment. All three Fragment launch calls end in startAct(clazz, bundle), which forwards to
 * startAct on the attached activity and silently does nothing when the fragment is detached.
 */
package com.jz.baselibs.extension

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Fragment 所附着的 Activity，未附着时为 null
 */
val Fragment.lifecycleActivity: FragmentActivity?
    get() = activity

/**
 * The JvmName gives Java callers a separate name, because the lifecycleActivity property getter
 * already compiles to getLifecycleActivity and the two would clash.
 */
@JvmName("lifecycleActivityOf")
fun Fragment.getLifecycleActivity(): FragmentActivity? = activity

fun androidx.appcompat.app.AppCompatActivity.removeFrag(fragment: Fragment) {
    // commitAllowingStateLoss lets the transaction run even after the activity has saved its
    // state, where commit() would throw; the change can then be lost if the activity is later
    // restored.
    supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
}

fun androidx.appcompat.app.AppCompatActivity.replaceFrag(flRes: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction().replace(flRes, fragment).commitAllowingStateLoss()
}

/**
 * 跳转
 *
 * @param clazz          去的clazz
 */
fun Fragment.startAct(clazz: Class<*>) {
    startAct(clazz, null)
}

/**
 * 跳转
 *
 * @param clazz          去的clazz
 */
fun Fragment.startActWithId(clazz: Class<*>,id: String) {
    val bundle = Bundle()
    // The target activity must read the id under this same "intent_id" key.
    bundle.putString("intent_id",id)
    startAct(clazz, bundle)
}

/**
 * 跳转
 *
 * @param clazz          去的clazz
 * @param bundle         传到去的clazz中的参数
 */
fun Fragment.startAct(clazz: Class<*>, bundle: Bundle?) {
    lifecycleActivity?.startAct(clazz, bundle)
}
