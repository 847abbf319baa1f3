/*
 * Base fragment for share images: a subclass overrides loadImage, which syncLoadImage starts in
 * the fragment's lifecycleScope, and fills its ImageViews with load or loadCircle. Those suspend,
 * polling every 200 ms until the image loader's success or error callback runs, then return the
 * drawable. Once the layout is ready, initFinished draws the fragment's view into a bitmap and
 * hands it to callback. decodeBitmap turns an http(s) URL or a comma-prefixed base64 string into a
 * bitmap.
 */
package com.jz.jxzparents.widget.dialog.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import coil.size.Scale
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

import com.jz.baselibs.extension.getLifecycleActivity
import com.jz.baselibs.utils.DensityUtil
import com.jz.jxzparents.utils.BitmapUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 分享图基类
 */
open class BaseShareFragment : Fragment() {
    private companion object {
        /**
         * If the activity is gone or destroyed, callback is not invoked at all, so the receiver
         * gets nothing rather than null.
         */
        private fun deliverViewBitmap(fragment: BaseShareFragment, view: View) {
            val activity = fragment.getLifecycleActivity()
            if (activity != null && !activity.isDestroyed) {
                fragment.callback?.invoke(BitmapUtil.createBitmapFromView(view))
            }
        }
    }

    /**
     * Receives the rendered share image; initFinished invokes it on the UI thread.
     */
    var callback: ((Bitmap?) -> Unit)? = null
    private suspend fun decodeBitmap(url: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            url.run {
                // The "http" prefix also matches https, so both go through OkHttp on the IO
                // dispatcher.
                if (startsWith("http")) {
                    withContext(Dispatchers.IO) {
                        val client = OkHttpClient()
                        val call = client.newCall(Request.Builder()
                                .url(this@run).get().build())
                        bitmap = call.execute().body?.byteStream()?.let { BitmapFactory.decodeStream(it) }
                    }
                } else if (isNotBlank()) {
                    // For "data:image/png;base64,AAAA" the split gives two parts and "AAAA" is
                    // decoded; no comma or more than one comma leaves an empty string to decode.
                    val encodeStr = if (contains(",")) {
                        val split = split(",")
                        if (split.size == 2) split[1]
                        else ""
                    } else ""
                    val bArr: ByteArray = Base64.decode(encodeStr, 0)
                    bitmap = BitmapFactory.decodeByteArray(bArr, 0, bArr.size)
                }
            }
        } catch (e: Exception) {
            // Network and decoding failures are swallowed here, so the method returns null instead
            // of throwing.
            e.printStackTrace()
        }
        return bitmap
    }

    fun initFinished() {
        // Before onCreateView or after the view is destroyed, there is nothing to capture and the
        // callback never runs.
        val view = view ?: return
        // The capture runs 300 ms later on the UI thread rather than immediately.
        view.postDelayed({
            deliverViewBitmap(this, view)
        }, 300)
    }

    /**
     * r is the corner radius in dp and 0 turns rounding off; with autoSetBitmap false the drawable
     * is only returned, not shown.
     */
    suspend fun load(view: ImageView?, url: String?, r: Int = 1, autoSetBitmap: Boolean = true): Drawable? {
        // Cleared by either loader callback; on error, drawable stays null.
        var isLoading = true
        var drawable: Drawable? = null
        if (url != null) {
            val context = view?.context
            if (view != null && context != null) {
                BitmapUtil.loadWithCallback(
                    context,
                    url,
                    { scale(Scale.FILL)
                        if (r != 0) {
                            transformations(RoundedCornersTransformation(
                                DensityUtil.dp2px(r).toFloat()
                            ))
                        } },
                    { 
                        drawable = it
                        if (autoSetBitmap) view.setImageDrawable(it)
                        isLoading = false
                    },
                    { 
                        isLoading = false 
                    }
                )
            } else {
                // Without a view or context nothing loads, so the flag is cleared here to end the
                // wait loop.
                isLoading = false
            }
        }
        
        // Poll until the image callback has fired
        while (isLoading && !url.isNullOrEmpty()) {
            delay(200)
        }
        return drawable
    }

    /**
     * Same waiting scheme as load, but always circle-cropped and always set on the view.
     */
    suspend fun loadCircle(view: ImageView?, url: String?): Drawable? {
        var isLoading = true
        var drawable: Drawable? = null
        if (url != null) {
            val context = view?.context
            if (view != null && context != null) {
                BitmapUtil.loadWithCallback(
                    context,
                    url,
                    { 
                        scale(Scale.FILL)
                        transformations(CircleCropTransformation()) 
                    },
                    {
                        drawable = it
                        view.setImageDrawable(it)
                        isLoading = false
                    },
                    {
                        isLoading = false
                    }
                )
            } else {
                isLoading = false
            }
        }
        while (isLoading && !url.isNullOrEmpty()) {
            delay(200)
        }
        return drawable
    }  

    /**
     * Returns at once; loading continues in a coroutine that is cancelled when the fragment's
     * lifecycle is destroyed.
     */
    fun syncLoadImage() {
        try {
            lifecycleScope.launch { 
                loadImage(this@launch)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Default does nothing; subclasses put their image loads here.
     */
    open suspend fun loadImage(coroutineScope: CoroutineScope) {}
}
