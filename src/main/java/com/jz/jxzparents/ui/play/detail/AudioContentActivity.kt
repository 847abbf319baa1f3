/*
 * Shows an audio item's manuscript in a web page fragment. start() packs the book id, product
 * type, product id and a research flag into the launch Bundle. initViewAndData() reads them back
 * and asks AudioContentPresenter for the content. The presenter answers through
 * getContentSuccess(), which loads the manuscript, or failure(), which shows a toast; both hide
 * the loading page that initViewAndData() showed.
 */
package com.jz.jxzparents.ui.play.detail

import android.content.Context
import android.os.Bundle
import com.jz.baselibs.extension.startAct
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.databinding.ActivityAudioContentBinding
import com.jz.jxzparents.model.AudioContentBean
import com.jz.jxzparents.ui.web.H5PageFragment

class AudioContentActivity : BaseActivity<ActivityAudioContentBinding, AudioContentPresenter>(),
    AudioContentView {

    private var contentBean: AudioContentBean? = null

    private var startTime: Long = 0
    private var bookId = ""
    private var productId = ""
    private var productType = ""
    private var showResearch = false

    companion object {
        const val KEY_SHOW_RESEARCH = "key01"

        /**
         * With a null context nothing is launched. The Bundle keys must match the ones
         * initViewAndData() reads, and isShowResearch is stored under KEY_SHOW_RESEARCH.
         */
        fun start(
            context: Context?,
            book_id: String,
            product_type: String,
            product_id: String,
            isShowResearch: Boolean = false
        ) {
            context?.let {
                val params = Bundle().apply {
                    putString("intent_book_id", book_id)
                    putString("intent_product_type", product_type)
                    putString("intent_product_id", product_id)
                    putBoolean(KEY_SHOW_RESEARCH, isShowResearch)
                }
                it.startAct(AudioContentActivity::class.java, params)

            }
        }
    }

    /**
     * When manuscript is null no fragment is attached, but the loading page is still dismissed.
     * commitAllowingStateLoss lets the replace go through even if the response arrives after the
     * activity's state was saved.
     */
    override fun getContentSuccess(t: AudioContentBean) {
        contentBean = t
        t.manuscript?.let {
            supportFragmentManager.beginTransaction().replace(
                R.id.fl_audio_content_h5,
                H5PageFragment.newInstance(it).apply { setNotBottomPadding(true) }.isUserH5Space(true)
            ).commitAllowingStateLoss()
        }

        dismissLoadingPage()
    }

    override fun initViewAndData() {
        setNavBarTitle("文稿")
        showLoadingPage()
        startTime = System.currentTimeMillis()
        bookId = intent.getStringExtra("intent_book_id") ?: ""
        productId = intent.getStringExtra("intent_product_id") ?: ""
        productType = intent.getStringExtra("intent_product_type") ?: ""
        showResearch = intent.getBooleanExtra(KEY_SHOW_RESEARCH,false)
        // Product type "5" uses the course request, where bookId is sent as chapter_id. Every
        // other type uses the book request with all three values, including an empty type from a
        // missing extra.
        if(productType =="5"){
            mPresenter.getCourseAudioContent(bookId, productId)
        }else{
            mPresenter.getBookAudioContent(bookId, productId,productType)
        }

        afterInit()
    }

    private fun afterInit() {
    }

    override fun submitSuccess(t: AudioContentBean) {

    }

    override fun submitFailure(msg: String) {
    }

    /**
     * msg may be null and is passed to showToast as it is.
     */
    override fun failure(msg: String?) {
        showToast(msg)
        dismissLoadingPage()
    }

    override fun loadPresenter(): AudioContentPresenter  = AudioContentPresenter(this)

    override fun finish() {
        super.finish()
    }

}
