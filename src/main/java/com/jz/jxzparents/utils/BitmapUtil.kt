/*
 * Converts between bitmaps, drawables, views and Base64 or compressed bytes, and adds helpers for
 * EXIF rotation, Palette colors and Coil loading. View capture goes through PixelCopy or draws
 * straight into a canvas. createBitmapFromView shares one locked canvas and gets its bitmap from
 * createBitmapSafely. setBitmapBgWhite flattens transparency through blendWithWhite and
 * blendChannel.
 */
package com.jz.jxzparents.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.palette.graphics.Palette
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.jz.baselibs.utils.LogUtil
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException

object BitmapUtil {

    /**
     * Reused by createBitmapFromView, where callers lock on it so that only one draw targets it at
     * a time. Its bitmap is detached after each draw.
     */
    private val sharedCanvas = android.graphics.Canvas()


    /**
     * Delivers the bitmap only when PixelCopy reports success. Any other result drops it, and the
     * caller's callback never runs.
     */
    private fun notifyCaptureResult(
        bitmapCallback: (Bitmap) -> Unit,
        bitmap: Bitmap,
        copyResult: Int,
    ) {
        if (copyResult == PixelCopy.SUCCESS) {
            bitmapCallback(bitmap)
        }
    }

    /**
     * Decodes the segment after the first comma, as in a data URI. A string with no comma, bad
     * Base64, or bytes BitmapFactory cannot decode all yield null.
     */
    fun base64StrToBitmap(string: String): Bitmap? {
        return try {
            val base64Data = string.split(",")[1]
            val bytes = Base64.decode(base64Data, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun base64StrToByteArray(string: String): ByteArray? {
        return try {
            val base64Data = string.split(",")[1]
            Base64.decode(base64Data, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The result is PNG whenever the first pass already fits. It can still exceed 32 KB if quality
     * 20 is not small enough.
     */
    fun bmpToByteArray(bitmap: Bitmap): ByteArray? {
        val output = ByteArrayOutputStream()
        var options = 100
        bitmap.compress(Bitmap.CompressFormat.PNG, options, output)
        // The limit is 32 KB. The PNG pass ignores quality, then JPEG is tried at 100, 90 … 20
        // and the loop stops once options reaches 10.
        while (output.toByteArray().size > 32 * 1024) {
            if (options == 10) break
            output.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, output)
            options -= 10
        }
        return output.toByteArray()
    }

    // 取view的bitmap，8.0及以上用PixelCopy，否则直接绘制
    fun captureView(view: View, window: Window, bitmapCallback: (Bitmap) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val bitmap =
                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val locationOfViewInWindow = IntArray(2)
            view.getLocationInWindow(locationOfViewInWindow)
            // Despite its name, this is the handler that runs the PixelCopy callback, so
            // bitmapCallback is invoked on the main thread.
            val copyResult = Handler(Looper.getMainLooper())
            PixelCopy.request(
                window, Rect(
                    locationOfViewInWindow[0],
                    locationOfViewInWindow[1],
                    locationOfViewInWindow[0] + view.width,
                    locationOfViewInWindow[1] + view.height
                ), bitmap, { result ->
                    notifyCaptureResult(bitmapCallback, bitmap, result)
                }, copyResult
            )
        } else {
            // RGB_565 has no alpha channel, so transparent areas of the view come out black in
            // this path.
            val tBitmap =
                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(tBitmap)
            view.draw(canvas)
            canvas.setBitmap(null)
            bitmapCallback(tBitmap)
        }
    }

    /**
     * 生成view的bitmap，复用canvas
     */
    fun createBitmapFromView(view: View, scale: Float = 1f, width: Int? = null, height: Int? = null): Bitmap? {
        if (view is ImageView) { // 先判断是否为ImageView
            val drawable = view.drawable
            if (drawable != null && drawable is BitmapDrawable) { // Drawable 是否有值
                // Returns the drawable's own bitmap, ignoring scale, width and height.
                return drawable.bitmap
            }
        }

        view.clearFocus()
        // The size is the override, or the view's size, times scale. For example, a 200×100 view
        // at scale 0.5 gives a 100×50 bitmap, and the canvas is scaled by the same factor so the
        // whole view fits.
        val bitmap = createBitmapSafely(
            /* width = */ ((width ?: view.width) * scale).toInt(),
            /* height = */ ((height ?: view.height) * scale).toInt(),
            /* config = */ Bitmap.Config.ARGB_8888,
            /* retryCount = */ 1
        )
        if (bitmap != null) {
            // The lock stops concurrent callers from swapping the shared canvas's bitmap mid-draw.
            // setBitmap(null) afterwards keeps the canvas from holding on to the result.
            synchronized(sharedCanvas) {
                try {
                    sharedCanvas.apply {
                        setBitmap(bitmap)
                        save()
                        scale(scale, scale)
                        // The view stays on a software layer after this call.
                        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                        view.draw(this)
                        restore()
                        setBitmap(null)
                    }
                } catch (e: Exception) {
                    // ignore
                }
            }
        }
        return bitmap
    }

    /**
     * retryCount bounds the recursion: with 1, an out-of-memory error triggers one gc and one more
     * attempt before returning null. Other exceptions, such as those from non-positive sizes,
     * return null at once.
     */
    private fun createBitmapSafely(width: Int, height: Int, config: Bitmap.Config, retryCount: Int): Bitmap? {
        try {
            return Bitmap.createBitmap(width, height, config)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            if (retryCount > 0) {
                System.gc()
                return createBitmapSafely(width, height, config, retryCount - 1)
            }
            return null
        } catch (e: Exception) {
            LogUtil.v("width and height must be > 0")
            return null
        }
    }

    /**
     * Drawables without an intrinsic size report -1, which createBitmap rejects with an exception
     * that is not caught here. Opaque drawables use RGB_565 to halve memory, since they need no
     * alpha.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap? {
        val width = drawable.intrinsicWidth // 取 drawable 的长宽
        val height = drawable.intrinsicHeight
        val config =
            if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565 // 取 drawable 的颜色格式
        val bitmap = Bitmap.createBitmap(width, height, config)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * 读取图片的旋转的角度
     *
     * @param path 图片绝对路径
     * @return 图片的旋转角度
     */
    fun getBitmapDegree(path: String): Float {
        var degree = 0
        try { // 从指定路径下读取图片，并获取其EXIF信息
            val exifInterface = ExifInterface(path) // 获取图片的旋转信息
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // Only the three pure rotations map to angles. Flipped, transposed or missing
            // orientations give 0, and so does an unreadable file.
            degree = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return degree.toFloat()
    }

    // 取bitmap主要背景
    fun getRBGBgBitmap(bitmap: Bitmap, callback: (Int?) -> Unit) {
        // Palette generates asynchronously, and the callback receives the first available swatch
        // color through deliverPaletteColor.
        Palette.from(bitmap).generate { palette -> deliverPaletteColor(callback, palette) }
    }

    fun loadWithCallback(
        context: Context,
        url: String,
        builder: (ImageRequest.Builder.() -> Unit)? = {},
        success: ((Drawable) -> Unit)? = null,
        failure: (() -> Unit)? = null
    ) {
        // The caller's builder runs first, so allowHardware(false) and the target below override
        // anything it sets. Disabling hardware bitmaps keeps the result readable by pixel access
        // such as getPixel or Palette.
        val request = ImageRequest.Builder(context)
            .data(url)
            .apply { builder?.invoke(this) }
            .allowHardware(false)
            .target(object : Target {
                override fun onSuccess(result: Drawable) {
                    success?.invoke(result)
                }

                override fun onError(error: Drawable?) {
                    failure?.invoke()
                }
            })
            .build()

        Coil.imageLoader(context).enqueue(request)
    }

    //scrollView截屏
    fun scrollViewScreenShot(scrollView: NestedScrollView): Bitmap? {
        //获取Scrollview包裹的内容整体的高度
        var totalHeight = 0
        // Each child's background is set to white on the live views and stays that way after the
        // screenshot.
        for (i in 0 until scrollView.childCount) {
            totalHeight += scrollView.getChildAt(i).height
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"))
        }
        //根据内容整体的高度创建Bitmap对象
        val bitmap = Bitmap.createBitmap(scrollView.width, totalHeight, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        //将内容绘制到Bitmap对象上去（这里即保存在了bitmap对象中）
        scrollView.draw(canvas)
        return bitmap
    }

    fun setBitmapBgWhite(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) {
            return null
        }
        val width = bitmap.width
        val height = bitmap.height
        // Reads pixels one by one with getPixel. The result is a new opaque ARGB_8888 bitmap, and
        // the input is left unchanged.
        val bmpWithBorder = IntArray(width * height)
        var index = 0
        for (y in 0 until height) {
            for (x in 0 until width) {
                bmpWithBorder[index] = blendWithWhite(bitmap.getPixel(x, y))
                index++
            }
        }
        return Bitmap.createBitmap(bmpWithBorder, width, height, Bitmap.Config.ARGB_8888)
    }

    /**
     * The size check uses whole kilobytes, so anything under 33 KB counts as fitting. Quality
     * steps down 100, 90 … 10 and stops when options reaches 0, then the final bytes are decoded
     * back into a new bitmap.
     */
    fun shareByCompress(bmp: Bitmap): Bitmap? {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output)
        var options = 100
        //保证压缩后的图片不超过32kb
        while (output.toByteArray().size / 1024 > 32 && options > 0) {
            output.reset()
            bmp.compress(Bitmap.CompressFormat.JPEG, options, output) //每次都减少10
            options -= 10
        }
        val isBm = ByteArrayInputStream(output.toByteArray())
        return BitmapFactory.decodeStream(isBm, null, null)
    }

    private fun blendWithWhite(pixel: Int): Int {
        val alpha = Color.alpha(pixel)
        val red = Color.red(pixel)
        val green = Color.green(pixel)
        val blue = Color.blue(pixel)
        val blendRed = blendChannel(red, alpha)
        val blendGreen = blendChannel(green, alpha)
        val blendBlue = blendChannel(blue, alpha)
        return Color.rgb(blendRed, blendGreen, blendBlue)
    }

    private fun blendChannel(channel: Int, alpha: Int): Int {
        // Blends the channel over white. Channel 0 at alpha 128 gives 0*128/255 + 255 - 128 = 127.
        // Alpha 0 gives 255, which is white, and alpha 255 keeps the channel unchanged.
        val blend = channel * alpha / 255 + 255 - alpha
        return if (blend <= 255) blend else 255
    }

    private fun deliverPaletteColor(callback: (Int?) -> Unit, palette: Palette?) {
        // Swatches are tried in this order. If the palette is null or has none of them, the
        // callback receives null.
        val swatch = palette?.lightMutedSwatch
            ?: palette?.darkVibrantSwatch
            ?: palette?.lightVibrantSwatch
            ?: palette?.vibrantSwatch
            ?: palette?.darkMutedSwatch
            ?: palette?.mutedSwatch
        val color = swatch?.rgb
        callback(color)
    }
}
