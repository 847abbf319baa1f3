/*
 * Shows a single picture. newInstance stores the URL in the arguments Bundle, and initViewAndData
 * reads it back and passes it to loadBanner on the image view.
 */
package com.jz.jxzparents.ui.product.detail.course.jz.preview.fragment

import android.os.Bundle
import com.jz.baselibs.extension.loadBanner
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.common.base.basepresenter.EmptyPresenter
import com.jz.jxzparents.databinding.FragmentPicturePreviewBinding

class PicturePreviewFragment : BaseFragment<FragmentPicturePreviewBinding, EmptyPresenter>() {

    /**
     * Stays empty until initViewAndData runs, and stays empty if the fragment has no arguments.
     */
    private var pictureUrl: String = ""

    override fun initViewAndData() {
        arguments?.apply {
            pictureUrl = getString("intent_url") ?: ""
        }
        binding.ivPicPreview.loadBanner(pictureUrl)
    }

    fun reset() {

    }

    override fun loadPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String?): PicturePreviewFragment {
            return PicturePreviewFragment().apply {
                arguments = Bundle().apply {
                    // A null url is stored as an empty string, so the key is always present for
                    // initViewAndData to read.
                    putString("intent_url", url ?: "")
                }
            }
        }
    }
}
