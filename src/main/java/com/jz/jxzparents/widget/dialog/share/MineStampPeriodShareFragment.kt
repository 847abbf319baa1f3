/*
 * Builds the stamp-period share page and reports to BaseShareFragment once it is ready. The bean
 * passed in goes to the share view, and then three jobs start together: the poster background, a
 * 200-pixel QR code from bean.qrcode, and a 500 ms delay. initFinished is called only after all
 * three are done. With a null bean the view stays empty, loadImage is not started, and
 * initFinished is never called.
 */
package com.jz.jxzparents.widget.dialog.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.jz.jxzparents.databinding.FragmentMineStampPeriodShareBinding
import com.jz.jxzparents.model.MineStampPeriodBean
import com.king.zxing.util.CodeUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MineStampPeriodShareFragment(private val bean: MineStampPeriodBean? = null) :BaseShareFragment(){
    companion object{
        fun instance(bean: MineStampPeriodBean?):MineStampPeriodShareFragment{
            return MineStampPeriodShareFragment(bean)
        }
    }
    private lateinit var bindView : FragmentMineStampPeriodShareBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
       bindView = FragmentMineStampPeriodShareBinding.inflate(inflater,container,false)
        return bindView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(bean!=null){
            // The share view gets its data before the images start loading.
            bindView.viewMineStampPeriodShare.setData(bean)
            loadImage()
        }
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled when the fragment's lifecycle ends. The
     * wait lasts as long as the slowest job. For example, a 300 ms poster load still waits for the
     * full 500 ms delay.
     */
    fun loadImage(): Job =lifecycleScope.launch {
        val loadPoster =  async { load(bindView.ivMineStampPeriodShareBg, bean?.share_poster, 15)  }

        // The QR bitmap is made inside this coroutine, which runs on the main dispatcher of
        // lifecycleScope.
        val loadQR =  async { bindView.ivDialogMineStudyDailyPageCode.setImageBitmap(CodeUtils.createQRCode(bean?.qrcode, 200))  }

        // keeps the share view visible for at least half a second
        val pause =  async { delay(500L)  }
        loadPoster.await()
        loadQR.await()
        pause.await()
        initFinished()
    }
}
