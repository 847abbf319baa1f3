/*
 * Shows the summary header of a course the user has bought. newInstance puts the course bean
 * straight into a field and puts the product type and id into the arguments. initViewAndData reads
 * the arguments and then binds the bean, and refreshData swaps in a new bean and binds again.
 * bindCourseDetail does nothing while the bean is null. loadPresenter builds the presenter with
 * this fragment as its view.
 */
package com.jz.jxzparents.ui.product.detail.course.jz.purchased

import android.os.Bundle
import com.jz.baselibs.extension.formatNum
import com.jz.baselibs.extension.setLeftDrawables
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.databinding.FragmentCoursePurchasedBinding
import com.jz.jxzparents.model.CourseDetailBean

class CoursePurchasedFragment : BaseFragment<FragmentCoursePurchasedBinding, CoursePurchasedPresenter>(), CoursePurchasedView {

    private var courseDetail: CourseDetailBean? = null
    private var productId = ""
    /**
     * Compared with "4" and "5" to choose which count the lesson total shows.
     */
    private var productType = ""

    private fun bindCourseDetail() {
        courseDetail?.apply {
            // The tags are cleared before adding, so a second bind from refreshData does not
            // repeat them.
            binding.rlvCoursePurchasedLabels.clean()
            binding.rlvCoursePurchasedLabels.addAll(tag)
            binding.rlvCoursePurchasedLabels.update()

            // Type "4" shows books_count and type "5" shows task_count; any other type leaves the
            // text unchanged.
            if (productType == "4") {
                binding.tvCoursePurchasedHadTotalCount.text = "共${books_count}节课"
            } else if (productType == "5") {
                binding.tvCoursePurchasedHadTotalCount.text = "共${task_count}节课"
            }

            // course_type 5 uses a different verb in this label than every other type.
            binding.tvCoursePurchasedHadLearnCount.text = "${formatNum(read_count)}人${if (course_type == 5) "学" else "听"}过"
            // The label is visible only for types 1, 2 and 5, the same three cases that the when
            // below fills in.
            binding.tvPurchasedMediaTitle.viewShow(setOf(1, 2, 5).contains(course_type))

            when(course_type){
                1 ->{
                    binding.tvPurchasedMediaTitle.text = "音频课"
                    binding.tvPurchasedMediaTitle.setLeftDrawables(R.mipmap.icon_media_audio)
                }
                2 ->{
                    binding.tvPurchasedMediaTitle.text = "视频课"
                    binding.tvPurchasedMediaTitle.setLeftDrawables(R.mipmap.icon_media_video)
                }
                5 ->{
                    binding.tvPurchasedMediaTitle.text = "综合课"
                    binding.tvPurchasedMediaTitle.setLeftDrawables(R.mipmap.icon_media_mix)
                }
            }

            binding.tvCoursePurchasedName.text = name ?: ""

            binding.progressPurchased.viewShow(learn_time_info == null)
            // The value is scaled by 100 before it is set; if learn_progress is a fraction such as
            // 0.456, toInt truncates it to 45.
            binding.progressPurchased.setProgress((learn_progress * 100).toInt())
        }
    }

    override fun initViewAndData() {
        arguments?.apply {
            productId = getString("intent_product_id") ?: ""
            productType = getString("intent_product_type") ?: ""
        }
        bindCourseDetail()
    }

    override fun loadPresenter(): CoursePurchasedPresenter {
        return CoursePurchasedPresenter(this)
    }

    fun refreshData(courseDetailBean: CourseDetailBean) {
        courseDetail = courseDetailBean
        bindCourseDetail()
    }

    companion object {

        @JvmStatic
        fun newInstance(bean: CourseDetailBean, type: String?, id: String?): CoursePurchasedFragment {
            return CoursePurchasedFragment().apply {
                courseDetail = bean
                arguments = Bundle().apply {
                    putString("intent_product_type", type)
                    putString("intent_product_id", id)
                }
            }
        }
    }
}
