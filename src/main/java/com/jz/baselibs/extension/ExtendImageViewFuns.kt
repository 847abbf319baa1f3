/*
 * Extensions that load images into an ImageView, all through Coil's shared image loader except
 * loadGlide. Each Coil function returns at once on a null url, otherwise builds an ImageRequest
 * that targets the view and enqueues it, so loading is asynchronous and the call does not wait.
 * The variants differ only in crossfade, Scale.FILL, rounded corners, whether the url is first
 * rewritten with imageViewQualityWithUrl, and whether success and failure are reported back.
 */
package com.jz.baselibs.extension

import android.graphics.drawable.Drawable
import android.view.ViewTreeObserver
import android.widget.ImageView
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jz.baselibs.utils.DensityUtil

val imageViewQuality = "imageView2/1/q/30"

/**
 * 按ImageView.ScaleType设置缩放方式
 * @param type ImageView的缩放类型
 */
fun RequestBuilder<Drawable>.getScaleType(type: ImageView.ScaleType): RequestBuilder<Drawable> =
    when (type) {
        // Only these three scale types map to Glide transforms; any other type, for example
        // FIT_XY, returns the builder unchanged and leaves the scale to Glide.
        ImageView.ScaleType.CENTER_CROP -> this.centerCrop()
        ImageView.ScaleType.FIT_CENTER -> this.fitCenter()
        ImageView.ScaleType.CENTER_INSIDE -> this.centerInside()
        else -> this
    }

fun ImageView.load(url: String?, radius: Int = 0) {
    if (url == null) return
    val imageLoader = context.imageLoader
    // The radius is given in dp and goes through DensityUtil.dp2px; with the default 0 a corner
    // transformation is still added, unlike loadNoScale which skips it.
    imageLoader.enqueue(
        ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .crossfade(true)
            .scale(Scale.FILL)
            .transformations(RoundedCornersTransformation(DensityUtil.dp2px(radius)))
            .build()
    )
}


fun ImageView.loadThumbnail(url: String?, radius: Int = 0) {
    if (url == null) return
    // The request uses the rewritten url, never the raw one.
    val fileUrl = url.imageViewQualityWithUrl()

    val imageLoader = context.imageLoader
    imageLoader.enqueue(
        ImageRequest.Builder(context)
            .data(fileUrl)
            .target(this)
            .scale(Scale.FILL)
            .crossfade(true)
            .transformations(RoundedCornersTransformation(DensityUtil.dp2px(radius)))
            .build()
    )
}

fun ImageView.loadThumbnailNoScale(url: String?, radius: Int = 0) {
    if (url == null) return
    val fileUrl = url.imageViewQualityWithUrl()

    val imageLoader = context.imageLoader
    // Same as loadThumbnail but without Scale.FILL, so Coil's default scale applies.
    imageLoader.enqueue(
        ImageRequest.Builder(context)
            .data(fileUrl)
            .target(this)
            .crossfade(true)
            .transformations(RoundedCornersTransformation(DensityUtil.dp2px(radius)))
            .build()
    )
}

fun ImageView.loadBanner(url: String?) {
    if (url == null) return
    val imageLoader = context.imageLoader
    imageLoader.enqueue(
        ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .crossfade(true)
            .scale(Scale.FILL)
            .build()
    )
}


fun ImageView.loadAvatar(url: String?) {
    if (url == null) return
    // The corner radius comes from the view's measured height, which is only known after a layout
    // pass, so the request is enqueued from the first global layout callback instead of right
    // away.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val height = measuredHeight
            var fileUrl = url

            val imageLoader = context.imageLoader
            imageLoader.enqueue(
                ImageRequest.Builder(context)
                    .data(fileUrl)
                    .target(this@loadAvatar)
                    .crossfade(true)
                    .transformations(RoundedCornersTransformation(DensityUtil.dp2px(height)))
                    .build()
            )
            // Removing the listener after the first pass stops every later layout from enqueuing
            // the same request again.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

fun ImageView.loadGif(url: String?) {
    if (url == null) return

    val imageLoader = context.imageLoader
    imageLoader.enqueue(
        ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .build()
    )
}


fun ImageView.loadWithCallback(
    url: String?,
    radius: Int = 0,
    onSuccessAction: (() -> Unit)? = null,
    onErrorAction: (() -> Unit)? = null
) {

    if (url == null) return

    val imageLoader = context.imageLoader
    imageLoader.enqueue(
        ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .scale(Scale.FILL)
            .crossfade(true)
            .transformations(RoundedCornersTransformation(DensityUtil.dp2px(radius)))
            .listener(object : ImageRequest.Listener {

                // Both callbacks are optional; a null one is skipped and the load still runs.
                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    super.onSuccess(request, result)
                    onSuccessAction?.invoke()
                }

                override fun onError(request: ImageRequest, result: ErrorResult) {
                    super.onError(request, result)
                    onErrorAction?.invoke()
                }
            })
            .build()
    )
}


fun ImageView.loadNoScale(url: String?, radius: Int = 0) {

    if (url == null) return

    val imageLoader = context.imageLoader
    imageLoader.enqueue(
        ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .crossfade(true)
            .apply {
                // Only a non-zero radius adds a corner transformation, so the default 0 loads the
                // image with no transformation at all.
                if (radius != 0) {
                    transformations(
                        RoundedCornersTransformation(
                            DensityUtil.dp2px(
                                radius
                            )
                        )
                    )
                }
            }
            .build()
    )
}

/**
 * With an Int, Coil treats the data as a drawable resource id, so a local resource loads through
 * the same path.
 */
fun ImageView.loadGif(url: Int?) {
    if (url == null) return

    val imageLoader = context.imageLoader
    imageLoader.enqueue(
        ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .build()
    )
}


fun ImageView.loadGlide(url: String?, type: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP) {
    if (url == null) return

    // Glide applies the scale transform chosen by getScaleType, CENTER_CROP by default, and then
    // crossfades into the view.
    Glide.with(context).load(url).getScaleType(type)
        .transition(DrawableTransitionOptions.withCrossFade()).into(this)
}
