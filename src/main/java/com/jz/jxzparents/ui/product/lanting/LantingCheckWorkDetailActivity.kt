/*
 * Shows one work's details. Each onResume reads the work id from the intent and asks
 * LanTingWorkDetailPresenter for the detail. The success callback refills missionList, which
 * WriteWordAdapter shares, and keeps exactly one item checked, showing its text and gif. It then
 * loads and sizes the work image and switches the words panel by lanting_type. initViewAndData
 * must create the lateinit wordAdapter before initClickListeners attaches to it.
 */
package com.jz.jxzparents.ui.product.lanting

import android.content.Context
import android.os.Bundle

import com.jz.baselibs.extension.startAct
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.loadGif
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewVisible
import com.jz.baselibs.utils.ScreenUtils
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.databinding.ActivityCheckWorkDetailBinding
import com.jz.jxzparents.model.LanTingWorkDetailBean
import com.jz.jxzparents.model.WriteInfoBean
import com.jz.jxzparents.ui.adapter.WriteWordAdapter
import com.jz.jxzparents.ui.product.detail.lanting.LanTingWorkDetailActivity
import com.jz.jxzparents.ui.product.detail.lanting.LanTingWorkDetailPresenter
import com.jz.jxzparents.ui.product.detail.lanting.LanTingWorkDetailView
import com.jz.jxzparents.utils.BitmapUtil

/**
 * @description：兰亭作业详情页
 */
class LantingCheckWorkDetailActivity : BaseActivity<ActivityCheckWorkDetailBinding, LanTingWorkDetailPresenter>(),
    LanTingWorkDetailView {

    companion object {

        //启动界面
        fun start(context: Context?,workId:String? = null) {
            // Does nothing for a null context; the id goes under "intent_work_id", the key that
            // onResume and the image click read back.
            if (context != null) {
                val data = Bundle()
                data.putString("intent_work_id", workId)
                context.startAct(LantingCheckWorkDetailActivity::class.java, data)
            }
        }
    }

    private lateinit var wordAdapter:WriteWordAdapter
    private var workDetail:LanTingWorkDetailBean ?= null
    /**
     * The same list instance is handed to WriteWordAdapter, so every change here must be followed
     * by notifyDataSetChanged to reach the list view.
     */
    private  val missionList =  mutableListOf<WriteInfoBean.MissionListBean>()

    override fun loadPresenter(): LanTingWorkDetailPresenter {
        return LanTingWorkDetailPresenter(this)
    }

    private fun initClickListeners() {
        // i indexes missionList directly; clicking the already checked item is ignored, otherwise
        // all flags are cleared first so only one item stays checked.
        wordAdapter.setOnItemClickListener{_ ,_ ,i ->
            if (!missionList[i].isCheck){
                missionList.forEach {
                    it.isCheck = false
                }
                missionList[i].isCheck = true
                wordAdapter.notifyDataSetChanged()
                binding.tvCheckWorkDetailWordDes.text = missionList[i].desc
                binding.ivCheckWorkDetailWordImage.loadGif(missionList[i].image)
            }
        }

        binding.ivCheckWorkDetailImage.onClick{
            // Acts only after a successful load has set workDetail, but passes the id from the
            // intent rather than from the detail.
            workDetail?.let{
                LanTingWorkDetailActivity.start(this,intent.getStringExtra("intent_work_id"),"章节详情页")
            }
        }

    }


    private fun initWordList(){
        wordAdapter = WriteWordAdapter(missionList)
        binding.rlvCheckWorkDetailWords.adapter= wordAdapter
        binding.rlvCheckWorkDetailWords.addSpaceDivider(14f,true)
    }

    override fun getWorkDetailFail(msg: String?) {
        showToast(msg)
    }


    override fun getWorkDetailSuccess(info: LanTingWorkDetailBean) {
        workDetail = info
        //加载数据
        //加载要点
        val checkIndex = missionList.indexOfFirst { it.isCheck }
        missionList.clear()
        missionList.addAll(info.mission_list)
        if (checkIndex > 0 && missionList.size > checkIndex){
            missionList[checkIndex].isCheck = true
            binding.tvCheckWorkDetailWordDes.text = missionList[checkIndex].desc
            binding.ivCheckWorkDetailWordImage.loadGif(missionList[checkIndex].image)
        }else{
            missionList.first().isCheck = true
            binding.tvCheckWorkDetailWordDes.text = missionList.first().desc
            binding.ivCheckWorkDetailWordImage.loadGif(missionList.first().image)
        }
        wordAdapter.notifyDataSetChanged()


        BitmapUtil.loadWithCallback(this,info.works_info.image,
            success = {res ->
                if (!isDestroyed) {
                    binding.ivCheckWorkDetailImage.layoutParams = binding.ivCheckWorkDetailImage.layoutParams?.also {params ->
                        if (binding.cvCheckWorkDetailImage.width >= res.intrinsicWidth) {
                            params.width = res.intrinsicWidth
                            params.height = res.intrinsicHeight
                        } else {
                            params.width = ScreenUtils.getScreenWidth(this)
                            params.height = params.width * res.intrinsicHeight / res.intrinsicWidth
                        }
                    }
                    binding.ivCheckWorkDetailImage.setImageDrawable(res)
                    binding.tvCheckWorkDetailImage.viewVisible()
                    binding.tvCheckWorkDetailName.text = info.works_info.chapter_name
                }
            }
        )

        // Type 2 hides the word list and retitles to "拍摄要点"; any other value shows it under
        // "书写要点".
        if (info.works_info.lanting_type == 2){
            binding.clCheckWorkDetailWords.viewGone()
            binding.tvCheckWorkDetailWordTitle.text = "拍摄要点"
        }else{
            binding.clCheckWorkDetailWords.viewVisible()
            binding.tvCheckWorkDetailWordTitle.text = "书写要点"
        }
    }

    override fun initViewAndData() {
        setNavBarTitle("提交作品")
        initWordList()
        initClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen resumes, such as after returning from the chapter detail
        // page; a missing extra sends no request.
        intent.getStringExtra("intent_work_id")?.let{
            mPresenter.getWriteDetailInfo(it)
        }

    }
}
