// Stand-in for the EasyFloat library (com.lzf.easyfloat): the overlay ("draw over other apps") permission. It is asked for on the
// system's settings page; the answer is read when the user comes back.
package com.lzf.easyfloat.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.lzf.easyfloat.interfaces.OnPermissionResult
import java.util.concurrent.atomic.AtomicInteger

object PermissionUtils {
    private val nextKey = AtomicInteger()

    @JvmStatic
    fun checkPermission(context: Context): Boolean = Settings.canDrawOverlays(context)

    @JvmStatic
    fun requestPermission(activity: Activity, result: OnPermissionResult) {
        if (checkPermission(activity)) {
            result.permissionResult(true)
            return
        }
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        if (activity !is ComponentActivity) {
            activity.startActivity(intent)
            return
        }
        var launcher: ActivityResultLauncher<Intent>? = null
        val registered = activity.activityResultRegistry.register(
            "EasyFloat#" + nextKey.incrementAndGet(), ActivityResultContracts.StartActivityForResult()
        ) {
            launcher?.unregister()
            result.permissionResult(checkPermission(activity))
        }
        launcher = registered
        registered.launch(intent)
    }
}
