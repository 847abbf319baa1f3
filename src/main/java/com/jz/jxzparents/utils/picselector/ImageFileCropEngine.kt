package com.jz.jxzparents.utils.picselector

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream

/**
 * Crops picked images to aspectRatioX : aspectRatioY. There is no crop screen in this build (the
 * uCrop library PictureSelector usually opens is not part of it), so each image is cut to the
 * largest centred area of that ratio and the result is handed back to the picker as a crop screen
 * would hand it: through the picker fragment's onActivityResult with requestCode.
 */
class ImageFileCropEngine(
    private val aspectRatioX: Float,
    private val aspectRatioY: Float
) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment, srcUri: Uri, destinationUri: Uri,
        dataSource: ArrayList<String>, requestCode: Int
    ) {
        val context = fragment.requireContext().applicationContext
        val mainHandler = Handler(Looper.getMainLooper())
        Thread {
            if (!fragment.isAdded) return@Thread
            val data = Intent()
            if (dataSource.size <= 1) {
                val result = crop(context, srcUri, File(destinationUri.path ?: return@Thread))
                if (result == null) {
                    data.putExtra(Crop.EXTRA_ERROR, Throwable("图片裁剪失败"))
                    mainHandler.post {
                        if (fragment.isAdded) {
                            @Suppress("DEPRECATION")
                            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data)
                        }
                    }
                    return@Thread
                }
                data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
                data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, result.first)
                data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, result.second)
                data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, result.first.toFloat() / result.second)
            } else {
                // Several pictures: one JSON entry per picture, in the picker's order; an entry
                // with an empty path leaves that picture uncropped.
                val dir = File(destinationUri.path ?: return@Thread).parentFile
                val outputs = JSONArray()
                dataSource.forEachIndexed { index, path ->
                    val source = if (path.startsWith("content://")) Uri.parse(path) else Uri.fromFile(File(path))
                    val out = File(dir, "CROP_${System.currentTimeMillis()}_$index.jpg")
                    val result = crop(context, source, out)
                    outputs.put(JSONObject().apply {
                        put("outPutPath", if (result != null) out.absolutePath else "")
                        put("imageWidth", result?.first ?: 0)
                        put("imageHeight", result?.second ?: 0)
                        put("offsetX", 0)
                        put("offsetY", 0)
                        put("aspectRatio", if (result != null) result.first.toDouble() / result.second else 0.0)
                    })
                }
                data.putExtra(MediaStore.EXTRA_OUTPUT, outputs.toString())
            }
            mainHandler.post {
                if (fragment.isAdded) {
                    @Suppress("DEPRECATION")
                    fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
                }
            }
        }.start()
    }

    /**
     * Writes the centred crop of source to out as JPEG and returns its width and height, or null
     * when the picture cannot be read or written.
     */
    private fun crop(context: Context, source: Uri, out: File): Pair<Int, Int>? {
        return try {
            val resolver = context.contentResolver
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            resolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
            var sampleSize = 1
            while (bounds.outWidth / sampleSize > MAX_SIDE || bounds.outHeight / sampleSize > MAX_SIDE) {
                sampleSize *= 2
            }
            val bitmap = resolver.openInputStream(source)?.use {
                BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            } ?: return null
            val degrees = resolver.openInputStream(source)?.use { ExifInterface(it).rotationDegrees } ?: 0

            // The crop is taken on the upright picture.
            val width = if (degrees % 180 == 0) bitmap.width else bitmap.height
            val height = if (degrees % 180 == 0) bitmap.height else bitmap.width
            var cropWidth = width
            var cropHeight = height
            if (aspectRatioX > 0 && aspectRatioY > 0) {
                if (width * aspectRatioY > height * aspectRatioX) {
                    cropWidth = (height * aspectRatioX / aspectRatioY).toInt()
                } else {
                    cropHeight = (width * aspectRatioY / aspectRatioX).toInt()
                }
            }
            val upright = if (degrees == 0) bitmap else Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees.toFloat()) }, true
            )
            val cropped = Bitmap.createBitmap(
                upright, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight
            )
            out.parentFile?.mkdirs()
            FileOutputStream(out).use { cropped.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
            cropWidth to cropHeight
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private companion object {
        const val MAX_SIDE = 2048
        const val QUALITY = 90
    }
}
