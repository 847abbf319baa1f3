/*
 * Builds Coil image requests for an ImageView and enqueues them on Coil's shared loader, so each
 * call returns at once and the image is set asynchronously. The album-cover and grid variants both
 * fill-scale, round the corners by 8 and show a placeholder. They differ only in the fixed decode
 * size: 180 by 180 versus 270 by 270.
 */
package com.jz.baselibs.utils

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation

/*
* 封装Coil图片引擎
* */
object ImageEngineUtils {
    fun loadAlbumCover(context: Context, url: String, imageView: ImageView,@DrawableRes holderResId: Int) {
        val imageLoadRequest: ImageRequest =
            ImageRequest.Builder(context).data(url).scale(Scale.FILL).transformations(
                RoundedCornersTransformation(8f)
            ).size(180,180).placeholder(holderResId).target(imageView).build()
        Coil.imageLoader(context).enqueue(imageLoadRequest)
    }

    fun loadGridImage(context: Context, url: String, imageView: ImageView,@DrawableRes holderResId: Int) {
        val imageLoadRequest: ImageRequest =
            ImageRequest.Builder(context).data(url).scale(Scale.FILL).transformations(
                RoundedCornersTransformation(8f)
            ).size(270,270).placeholder(holderResId).target(imageView).build()
        Coil.imageLoader(context).enqueue(imageLoadRequest)
    }

    fun loadImage(context: Context, url: String, imageView: ImageView) {
        val imageLoadRequest: ImageRequest =
            ImageRequest.Builder(context).data(url).target(imageView).build()
        Coil.imageLoader(context).enqueue(imageLoadRequest)
    }

    /**
     * Does nothing when context is null. With a null view, the request gets no data or target but
     * is still enqueued. Size is applied only when both bounds are positive, so a maxWidth of 0
     * leaves Coil to choose the size itself.
     */
    fun loadImage(context: Context?, url: String?, view: ImageView?, maxWidth:Int,maxHeight:Int) {
        context?.let {
            val loader = Coil.imageLoader(it)
            val builder = ImageRequest.Builder(it)
            if (maxWidth>0&&maxHeight>0) {
                builder.size(maxWidth, maxHeight)
            }
            view?.let {
                builder.data(url).target(view)
            }
            loader.enqueue(builder.build())
        }
    }
}
