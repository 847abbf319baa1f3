/*
 * Hosts CastScreenSearchFragment, handing it the url given to start. When the user picks a device,
 * the activity returns RESULT_OK with that device under "intent_info" and finishes.
 */
package com.jz.jxzparents.ui.castscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.jz.baselibs.extension.replaceFrag
import com.jz.baselibs.extension.startAct
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.databinding.ActivityCastScreenSearchBinding
import com.jz.jxzparents.ui.castscreen.fragment.CastScreenSearchFragment

class CastScreenSearchActivity : BaseActivity<ActivityCastScreenSearchBinding, CastScreenSearchPresenter>(),
    CastScreenSearchView {

    companion object {

        /**
         * Gives read-only access to the private request code, 1001.
         */
        val OPT_CASTSCREEN
            get() = requestCode
        private const val requestCode = 1001

        /**
         * Does nothing when context is null. The url travels under "intent_url", the same key
         * initViewAndData reads back.
         */
        @JvmStatic
        fun start(context: Context?,url: String?) {
            if (context != null) {
                val bundle = Bundle()
                bundle.putString("intent_url", url)
                context.startAct(CastScreenSearchActivity::class.java, bundle)
            }
        }
    }

    override fun loadPresenter(): CastScreenSearchPresenter {
        return CastScreenSearchPresenter(this)
    }

    override fun initViewAndData() {
        setNavBarTitle("投屏")
        replaceFrag(
            R.id.fl_activity_cast_screen_search,
            CastScreenSearchFragment.newInstance(intent.getStringExtra("intent_url")).apply {
                // This is set before the fragment is added. The fragment calls it only after
                // starting playback on the tapped device, so the result is set and the activity
                // closed after that.
                itemClickCallback = {
                    val intent = Intent()
                    intent.putExtra("intent_info", it as Parcelable)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            })
    }
}
