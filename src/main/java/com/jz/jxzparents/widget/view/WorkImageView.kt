/*
 * Layers a foreground image over a background image and decides which of the two views shows the
 * main picture. With an empty bgUrl the foreground view is hidden and the main picture goes into
 * the background view; otherwise the foreground view shows it over the given background.
 * setWorkImageBitmap and getWorkImageView follow the same rule by checking foreground visibility,
 * so they target whatever an earlier load set up. The binding is inflated in each constructor, and
 * every other method works only through binding?.run, doing nothing while it is null.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.jz.baselibs.extension.imageViewQualityWithUrl
import com.jz.baselibs.extension.load
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.databinding.ViewgroupWorkImageBinding

class WorkImageView : RelativeLayout {
    private var binding: ViewgroupWorkImageBinding? = null

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }

    /**
     * Example: loadLocalImage("a") hides the foreground and loads "a" into the background view,
     * while loadLocalImage("a", "b") shows the foreground with "a" over "b".
     */
    fun loadLocalImage(fgUrl: String, bgUrl: String = "") {
        if (bgUrl.isEmpty()) {
            binding?.run {
                ivWorkImageFg.viewGone()
                ivWorkImageBg.load(fgUrl)

            }
        } else {
            binding?.run {
                ivWorkImageFg.viewShow()
                ivWorkImageFg.load(fgUrl)
                ivWorkImageBg.load(bgUrl)
            }
        }
    }

    /**
     * Same placement rule and body as loadLocalImage; both pass the string straight to the load
     * extension.
     */
    fun loadUrlImage(fgUrl: String, bgUrl: String = "") {
        if (bgUrl.isEmpty()) {
            binding?.run {
                ivWorkImageFg.viewGone()
                ivWorkImageBg.load(fgUrl)

            }
        } else {
            binding?.run {
                ivWorkImageFg.viewShow()
                ivWorkImageFg.load(fgUrl)
                ivWorkImageBg.load(bgUrl)
            }
        }
    }

    fun loadUrlImageWithLoading(
        fgUrl: String,
        bgUrl: String = "",
        enableCompressPic: Boolean = true,
        onSuccessed: () -> Unit,
        onFailed: () -> Unit
    ) {
        // This first pass only sets visibility and the background picture; the main picture is
        // loaded below by its own request so its outcome can be reported to the caller.
        if (bgUrl.isEmpty()) {
            binding?.run {
                ivWorkImageFg?.viewGone()
            }
        } else {
            binding?.run {
                ivWorkImageBg?.load(bgUrl)
            }
            binding?.run {
                ivWorkImageFg?.viewShow()
            }
        }

        // When enableCompressPic is true only the foreground URL is rewritten by
        // imageViewQualityWithUrl; bgUrl is always loaded as given.
        val url = if (enableCompressPic) fgUrl.imageViewQualityWithUrl() else fgUrl
        // With no bgUrl the request targets the background view, matching the foreground that was
        // hidden above.
        if (bgUrl.isEmpty()) {
            binding?.run {
                ivWorkImageBg?.run {
                    val imageLoader = Coil.imageLoader(context)
                    val request = ImageRequest.Builder(context)
                        .data(url)
                        .target(this)
                        .listener(object : ImageRequest.Listener {
                            override fun onStart(request: ImageRequest) {

                            }

                            // Neither callback fires on cancel, so a cancelled request reaches
                            // neither onSuccessed nor onFailed.
                            override fun onCancel(request: ImageRequest) {

                            }

                            override fun onError(request: ImageRequest, result: ErrorResult) {
                                onFailed.invoke()
                            }

                            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                                onSuccessed.invoke()
                            }
                        })
                        .build()
                    // enqueue returns at once and the listener callbacks arrive later, so the
                    // caller's lambdas run after this method has returned.
                    imageLoader.enqueue(request)
                }

            }
        } else {
            // With a bgUrl the same kind of request targets the foreground view, which was made
            // visible above.
            binding?.run {
                ivWorkImageFg?.run {
                    val imageLoader = Coil.imageLoader(context)
                    val request = ImageRequest.Builder(context)
                        .data(url)
                        .target(this)
                        .listener(object : ImageRequest.Listener {
                            override fun onStart(request: ImageRequest) {

                            }

                            override fun onCancel(request: ImageRequest) {

                            }

                            override fun onError(request: ImageRequest, result: ErrorResult) {
                                onFailed.invoke()
                            }

                            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                                onSuccessed.invoke()
                            }
                        })
                        .build()
                    imageLoader.enqueue(request)
                }
            }
        }

    }

    /**
     * Replaces only the background image and leaves the foreground's visibility unchanged.
     */
    fun setBg(url: String) {
        binding?.run {
            ivWorkImageBg.load(url)
        }
    }


    fun setWorkImageBitmap(generatePic: Bitmap?) {
        binding?.run {
            // A null bitmap leaves both views as they are.
            if (generatePic == null) return@run
            // Writes into whichever view holds the main picture: the foreground when it is
            // visible, otherwise the background.
            if (ivWorkImageFg.visibility == View.VISIBLE) {
                ivWorkImageFg.setImageBitmap(generatePic)
            } else {
                ivWorkImageBg.setImageBitmap(generatePic)
            }

        }
    }

    fun getWorkImageView(): View? {
        // Returns the same view setWorkImageBitmap would write to, or null while there is no
        // binding.
        var fgVisible = binding?.ivWorkImageFg?.visibility == View.VISIBLE
        return if (fgVisible) binding?.ivWorkImageFg
        else binding?.ivWorkImageBg
    }

    private fun initBinding() {
        ViewgroupWorkImageBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        ).apply {
            // attachToRoot is true, so the inflated views become children of this layout.
            binding = this
        }
    }
}
