/*
 * Lets the user write feedback text, attach pictures and submit both; a title flag in Constants
 * decides whether the screen is titled as a report or as feedback. The submit button first asks
 * the presenter to upload the picked pictures, then passes the returned file paths with the
 * trimmed text to the presenter's submit call, whose result comes back through submitSuccess or
 * submitFailure. Leaving with unsent text or pictures asks for confirmation first.
 */
package com.jz.jxzparents.ui.main.mine.setting.feedback

import android.text.Editable
import android.text.TextWatcher

import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.config.StyleEnum
import com.jz.jxzparents.databinding.ActivityFeedbackBinding
import com.jz.jxzparents.model.UpLoadResultBean
import com.jz.jxzparents.utils.UpLoadPhotoUtil
import com.jz.jxzparents.widget.dialog.NewTipsDialog
import com.jz.jxzparents.widget.view.PickPicListView

/**
 * 意见反馈
 * **/
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding, FeedbackPresenter>(), FeedbackView {

    override fun initViewAndData() {
        //显示标题
        if (Constants.isReviewMode) {
            setNavBarTitle("举报", StyleEnum.NavBar.GREY)
        } else {
            setNavBarTitle("意见反馈", StyleEnum.NavBar.GREY)
        }

        //监听输入框变化
        binding.edtFeedbackInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Enabled and clickable are set together, so the button only works while the box
                // holds at least one character, counted before trimming.
                binding.btnFeedbackSubmit.isEnabled = !(s == null || s.isEmpty())
                binding.btnFeedbackSubmit.isClickable = !(s == null || s.isEmpty())
            }
        })

        //添加图片
        binding.rlvFeedbackPickPic.setCallback(object : PickPicListView.Callback {
            override fun onDataChanged(size: Int, maxSeletced: Int) {
                binding.feedbackPicTips.apply {
                    // The counter is hidden with no pictures and otherwise reads picked over
                    // maximum, for example 2 picked of 3 shows "2/3".
                    viewShow(size != 0)
                    text = "${size}/${maxSeletced}"
                }
            }
        })

        //提交
        binding.btnFeedbackSubmit.setOnClickListener {
            // Text and picture list are read at tap time, so later edits while uploading do not
            // change what is sent.
            val content = binding.edtFeedbackInput.text.toString().trim()
            val uris = binding.rlvFeedbackPickPic.list

            // The loading dialog stays up across both the upload and the submit request; it is
            // dismissed on either failure path, and on success the screen finishes.
            showLoadingDialog()

            mPresenter.uploads(uris, object : UpLoadPhotoUtil.OnUploadListListener {
                override fun uploadSuccess(results: List<UpLoadResultBean>) {
                    val paths = results.map { it.file_path }
                    // Only file_path of each upload result is kept, in upload order, and handed to
                    // the presenter's submit.
                    mPresenter.submit(content, paths)
                }

                // A null error shows no toast, but the dialog is still dismissed so the user can
                // retry.
                override fun uploadFailure(err: String?) {
                    err?.let { showToast(it) }
                    dismissLoadingDialog()
                }
            })
        }
    }

    //提交成功
    override fun submitSuccess(t: Any?) {
        showToastAndFinish("提交成功!")
    }

    //提交失败
    override fun submitFailure(msg: String?) {
        dismissLoadingDialog()
        showToast(msg)
    }

    //生成presenter
    override fun loadPresenter(): FeedbackPresenter {
        return FeedbackPresenter(this)
    }

    override fun onBackPressed() {
        back()
    }

    //返回
    private fun back() {
        val content = binding.edtFeedbackInput.text.trim()
        // The infix or evaluates both sides; the dialog appears if the trimmed text or the picture
        // list is non-empty, and only its confirm button finishes the screen.
        if (content.isNotEmpty() or binding.rlvFeedbackPickPic.list.isNotEmpty()) {
            NewTipsDialog(this).apply {
                setTips("辛苦写的反馈，确定不提交吗？")
                setBtnCancelText("取消")
                setBtnConfirmText("不提交")
                setOnClickListener(object : NewTipsDialog.OnClickListener {
                    override fun onCancelClick() {}
                    override fun onConfirmClick() {
                        this@FeedbackActivity.finish()
                    }
                })
            }.showDialog()
        } else {
            // Nothing entered, so the screen closes without asking.
            finish()
        }
    }

}
