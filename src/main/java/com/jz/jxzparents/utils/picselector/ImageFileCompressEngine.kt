package com.jz.jxzparents.utils.picselector

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileOutputStream

/**
 * Compresses picked images before they are returned: pictures over 100 KB are scaled down by
 * powers of two until both sides are within 1920 px, turned upright and saved as JPEG (quality 80)
 * in the app's cache. Each result is reported under the key PictureSelector gave it (the
 * picture's path); a picture that is small or cannot be read is reported with a null path, which
 * keeps the original.
 */
class ImageFileCompressEngine : CompressFileEngine {

    override fun onStartCompress(
        context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?
    ) {
        source.forEach { uri ->
            val key = if (uri.scheme == "content") uri.toString() else uri.path
            call?.onCallback(key, compress(context, uri))
        }
    }

    private fun compress(context: Context, uri: Uri): String? {
        return try {
            val length = context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
            if (length in 0..IGNORE_BYTES) return null

            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
            var sampleSize = 1
            while (bounds.outWidth / sampleSize > MAX_SIDE || bounds.outHeight / sampleSize > MAX_SIDE) {
                sampleSize *= 2
            }
            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            val decoded = context.contentResolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it, null, options)
            } ?: return null
            // The JPEG written below carries no EXIF, so the picture is turned upright first.
            val degrees = context.contentResolver.openInputStream(uri)?.use {
                ExifInterface(it).rotationDegrees
            } ?: 0
            val bitmap = if (degrees == 0) decoded else {
                Bitmap.createBitmap(
                    decoded, 0, 0, decoded.width, decoded.height, Matrix().apply { postRotate(degrees.toFloat()) }, true
                ).also { if (it != decoded) decoded.recycle() }
            }

            val dir = File(context.externalCacheDir ?: context.cacheDir, "compress").apply { mkdirs() }
            val file = File(dir, "CMP_${System.currentTimeMillis()}_${uri.hashCode()}.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
            bitmap.recycle()
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private companion object {
        const val IGNORE_BYTES = 100 * 1024L
        const val MAX_SIDE = 1920
        const val QUALITY = 80
    }
}
