package com.jz.jxzparents.ui.web

import android.os.Bundle

import com.jz.baselibs.extension.initCommonSetting
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.databinding.FragmentH5PageBinding
import com.jz.jxzparents.utils.JsoupUtil
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

/**
 * Shows a piece of H5 rich text (a product's description, guide or manuscript) in a web view that
 * scrolls with the page around it.
 */
class H5PageFragment : BaseFragment<FragmentH5PageBinding, H5PagePresenter>(), H5PageView {

    companion object {
        fun newInstance(content: String): H5PageFragment {
            return H5PageFragment().apply {
                arguments = Bundle().apply {
                    putString("intent_content", content)
                }
            }
        }
    }

    /**
     * true drops the bottom padding the layout keeps under the page.
     */
    fun setNotBottomPadding(notBottomPadding: Boolean) {
        arguments?.putBoolean("intent_not_bottom_padding", notBottomPadding)
    }

    /**
     * true removes the paragraphs' margins and padding from the page (JsoupUtil's isUserH5Space).
     */
    fun isUserH5Space(userH5Space: Boolean): H5PageFragment {
        arguments?.putBoolean("intent_user_h5_space", userH5Space)
        return this
    }

    override fun loadPresenter(): H5PagePresenter = H5PagePresenter(this)

    override fun initViewAndData() {
        val content = arguments?.getString("intent_content").orEmpty()
        val userH5Space = arguments?.getBoolean("intent_user_h5_space") ?: false
        if (arguments?.getBoolean("intent_not_bottom_padding") == true) {
            binding.nsvH5.run { setPadding(paddingLeft, paddingTop, paddingRight, 0) }
        }
        binding.wbH5Page.apply {
            initCommonSetting()
            val h5Data = JsoupUtil.getNewData(requireActivity(), content, userH5Space)
            loadDataWithBaseURL(null, h5Data, "text/html", "UTF-8", null)
            // The Sensors Analytics hook gets the same arguments as the load above.
            JSHookAop.loadDataWithBaseURL(this, null, h5Data, "text/html", "UTF-8", null)
        }
    }
}
