/*
 * Shows the summary header of a course that has not been bought yet, with its price and an
 * optional VIP promotion image. newInstance stores the course bean in a field and puts the product
 * type and id into the arguments. initViewAndData reads the type and, if the bean is set, binds it
 * once. This screen has no refresh path, so tags are added without clearing first. Tapping the VIP
 * image reports the click to the host if it is a JzCourseDetailActivity, then opens PayActivity.
 */
package com.jz.jxzparents.ui.product.detail.course.jz.unpurchased

import android.annotation.SuppressLint
import android.os.Bundle
import com.jz.baselibs.extension.formatNum
import com.jz.baselibs.extension.loadThumbnailNoScale
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.setLeftDrawables
import com.jz.baselibs.extension.toPrice
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.common.base.basepresenter.EmptyPresenter
import com.jz.jxzparents.databinding.FragmentCourseUnPurchasedBinding
import com.jz.jxzparents.model.CourseDetailBean
import com.jz.jxzparents.ui.pay.PayActivity
import com.jz.jxzparents.ui.product.detail.course.jz.JzCourseDetailActivity

class CourseUnPurchasedFragment :
        BaseFragment<FragmentCourseUnPurchasedBinding, EmptyPresenter>() {

    //课程详情数据
    private var courseDetail: CourseDetailBean? = null

    /**
     * Set from the arguments in initViewAndData; "4" and "5" choose which lesson-count field is
     * shown.
     */
    var type: String = ""

    override fun loadPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    @SuppressLint("SetTextI18n")
    override fun initViewAndData() {
        // requireArguments throws if no arguments were set, so the fragment must be created
        // through newInstance.
        type = requireArguments().getString("intent_product_type").toString()
        //绑定课程详情
        courseDetail?.apply {
            binding.rlvCourseUnpurchasedLabels.addAll(tag)
            binding.rlvCourseUnpurchasedLabels.update()

            if (type == "4") {
                binding.tvCourseUnPurchasedTotalCount.text = "共${books_count}节课"
            } else if (type == "5") {
                binding.tvCourseUnPurchasedTotalCount.text = "共${task_count}节课"
            }

            binding.tvCourseUnPurchasedHadLearnCount.text = "${formatNum(read_count)}人${if (course_type == 5) "学" else "听"}过"
            binding.tvCourseUnPurchasedPrice.text = toPrice(price)
            // Only types 1, 2 and 5 show the media label; these are the cases the when below fills
            // in.
            binding.tvUnpurchasedMediaTitle.viewShow(setOf(1, 2, 5).contains(course_type))

            when (course_type) {
                1 -> {
                    binding.tvUnpurchasedMediaTitle.text = "音频课"
                    binding.tvUnpurchasedMediaTitle.setLeftDrawables(R.mipmap.icon_media_audio)
                }

                2 -> {
                    binding.tvUnpurchasedMediaTitle.text = "视频课"
                    binding.tvUnpurchasedMediaTitle.setLeftDrawables(R.mipmap.icon_media_video)
                }

                5 -> {
                    binding.tvUnpurchasedMediaTitle.text = "综合课"
                    binding.tvUnpurchasedMediaTitle.setLeftDrawables(R.mipmap.icon_media_mix)
                }
            }

            binding.tvCourseUnPurchasedName.text = name

            // The ad shows only when is_relate_parent_vip is 1 and parent_vip exists; the image
            // load and click handler below also depend on parent_vip.
            binding.ivCourseUnPurchasedVipAd.viewShow(is_relate_parent_vip == 1 && parent_vip != null)
            parent_vip?.apply {
                binding.ivCourseUnPurchasedVipAd.loadThumbnailNoScale(image ?: "", 10)
                binding.ivCourseUnPurchasedVipAd.onClick {
                    (requireActivity() as? JzCourseDetailActivity)?.productPageClickSA("开通VIP")
                    PayActivity.start(requireContext(), product_id.toString(), product_type.toString())
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(bean: CourseDetailBean, type: String?, id: String?): CourseUnPurchasedFragment {
            return CourseUnPurchasedFragment().apply {
                courseDetail = bean
                arguments = Bundle().apply {
                    putString("intent_product_type", type)
                    putString("intent_product_id", id)
                }
            }
        }
    }
}
