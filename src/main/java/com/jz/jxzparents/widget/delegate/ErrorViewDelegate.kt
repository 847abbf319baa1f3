/*
 * Supplies the error-state view for LoadingStateView and adapts it to an ApiException: the message
 * is shown, and the code picks what the retry button does. setException stores the exception and
 * rebinds at once, so the view must already be created. The styling setters only touch the view
 * and skip null.
 */
package com.jz.jxzparents.widget.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes

import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.jz.jxzparents.R
import com.jz.jxzparents.common.TApplication
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.databinding.ViewgroupErrorViewBinding
import com.jz.jxzparents.utils.UpgradeManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ErrorViewDelegate : LoadingStateView.ViewDelegate(ViewType.ERROR) {

    private lateinit var binding: ViewgroupErrorViewBinding

    private var exception:ApiException ?= null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        binding = ViewgroupErrorViewBinding.inflate(inflater, parent, false)
        return binding.root
    }

    /**
     * Takes a color resource id, resolved through the view's context; calling it with no argument
     * applies bg_main.
     */
    fun setBgColor(int:Int? = R.color.bg_main){
        int?.let {
            binding.llErrorRoot.setBackgroundColor(binding.llErrorRoot.context.getColor(it))
        }
    }

    fun setErrorIcon(@DrawableRes res:Int? = R.mipmap.icon_default_error){
        res?.let {
            binding.ivErrorLogo.setImageResource(it)
        }

    }

    fun setErrorRetryText(str:String?){
        str?.let {
            binding.tvErrorRetry.text = it
        }
    }


    /**
     * Calling this again replaces the earlier exception and its retry behaviour.
     */
    fun setException(exception:ApiException?){
        this.exception = exception
        updateErrorView()
    }

    /**
     * A null exception leaves the view unchanged.
     */
    private fun updateErrorView(){
        exception?.let {

            binding.tvErrorMsg.text = it.msg

            // Each branch replaces the retry click listener and reports the click to the tracking
            // helper.
            when(it.code){
                // 登录失效
                1003 -> {
                    binding.tvErrorRetry.text = "重新登录"
                    binding.tvErrorRetry.setOnClickListener { that->
                        TApplication.getInstance().gotoLogin()
                        SensorsDataAutoTrackHelper.trackViewOnClick(that)
                    }
                }

                // 需要更新版本
                2001 -> {
                    binding.tvErrorRetry.text = "点我更新"
                    binding.tvErrorRetry.setOnClickListener { that->
                        try{
                            // Every step is null-checked, so with no stored config or no download
                            // link the tap does nothing except tracking.
                            LocalBeanInfo.getAppConfigBean()?.let { appConfig->
                                appConfig.common?.app_download_link?.let { linkUrl->
                                    UpgradeManager.newInstance().updateApk(that.context, linkUrl)
                                }
                            }
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(that)
                    }
                }

                else -> {
                    // The label is not reset here, so text from setErrorRetryText or from an
                    // earlier 1003 or 2001 binding stays.
                    binding.tvErrorRetry.setOnClickListener { that->
                        onReloadListener?.onReload()
                        SensorsDataAutoTrackHelper.trackViewOnClick(that)
                    }
                }
            }
        }


    }


}
