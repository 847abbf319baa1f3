/*
 * Shows a share card: a background image loaded from a URL, with a QR code drawn over it from the
 * URL given to newInstance. Its presenter is an EmptyPresenter, so the fragment itself makes no
 * requests. A host can toggle a shadow overlay through showShadow.
 */
package com.jz.jxzparents.ui.main.mine.mission.share

import androidx.compose.runtime.internal.StabilityInferred

import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.loadNoScale
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.common.base.basepresenter.EmptyPresenter
import com.jz.jxzparents.databinding.FragmentMissionShareBinding
import com.king.zxing.util.CodeUtils

@StabilityInferred(parameters = 0)
class MissionShareFragment : BaseFragment<FragmentMissionShareBinding, EmptyPresenter>() {
    private var bgUrl = ""
    private var qrcodeUrl = ""

    override fun initViewAndData() {
        binding.bgMissionShare.loadNoScale(bgUrl, 10)
        // The QR view is hidden when qrcodeUrl is empty, but the code below still encodes it into
        // a bitmap 77dp on a side.
        binding.ivMissionShareQrcode.viewShow(!qrcodeUrl.isNullOrEmpty())
        binding.ivMissionShareQrcode.setImageBitmap(
            CodeUtils.createQRCode(
                qrcodeUrl,
                77f.dpToPx()
            )
        )
    }

    fun showShadow(isShow: Boolean) {
        // Calls made before the fragment is attached are ignored and never reach binding.
        if(isAdded){
            binding.shadowMissionShare.viewShow(isShow)
        }
    }
    companion object {
        /**
         * The fields are set on the new instance before it is shown, and initViewAndData reads
         * them when the view is built.
         */
        fun newInstance(bgUrl: String, qrcodeUrl: String) = MissionShareFragment().also {
            it.bgUrl = bgUrl
            it.qrcodeUrl = qrcodeUrl
        }
    }

    override fun loadPresenter(): EmptyPresenter =
        EmptyPresenter()

}
