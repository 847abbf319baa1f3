/*
 * Loads images into PictureSelector's views with Coil's ImageView.load, one request per call. Each
 * load first calls ActivityCompatHelper.assertValidRequest and does nothing when it returns false.
 */
package com.jz.jxzparents.utils.picselector

import android.content.Context
import android.widget.ImageView
import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * PictureSelector's image loading on Coil. Coil has no request pausing, so pauseRequests and
 * resumeRequests do nothing.
 */
class CoilEngine : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        imageView.load(url)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        imageView.load(url) {
            // Limits the requested size to maxWidth by maxHeight pixels.
            size(maxWidth, maxHeight)
        }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        imageView.load(url) {
            // Album covers are loaded to fill a 180 by 180 pixel square, with 8 px rounded corners
            // on the result.
            size(180, 180)
            scale(Scale.FILL)
            transformations(RoundedCornersTransformation(8f))
        }
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        imageView.load(url) {
            // Grid cells fill 200 by 200 pixels, with no corner rounding.
            size(200, 200)
            scale(Scale.FILL)
        }
    }

    override fun pauseRequests(context: Context) {
    }

    override fun resumeRequests(context: Context) {
    }
}
