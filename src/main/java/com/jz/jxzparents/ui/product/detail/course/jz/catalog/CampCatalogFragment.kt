/*
 * Shows a product's course catalog as a list of stages with their tasks, plus a panel for the
 * current learning task with buttons that open the matching player or live page. The product id
 * and type arrive as arguments; every onResume asks the presenter for the catalog, and initSuccess
 * refills the list shared with the adapter and configures the panel. Audio player callbacks flip
 * each task's isEditable flag so the row of the playing song stands out. The callback is
 * registered in initViewAndData and removed in onDestroyView.
 */
package com.jz.jxzparents.ui.product.detail.course.jz.catalog

import android.os.Bundle
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.lifecycleActivity
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.setLeftDrawables
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.databinding.FragmentCoursesCatalogBinding
import com.jz.jxzparents.extension.startAudioAct
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.extension.startVideoAct
import com.jz.jxzparents.model.CoursesCatalogBean
import com.jz.jxzparents.player.AudioPlayerManager
import com.jz.jxzparents.player.imp.PlatformPlayerCallbackImp
import com.jz.jxzparents.ui.adapter.CampCatalogMainListAdapter
import com.jz.jxzparents.ui.play.detail.AudioContentActivity
import com.lzx.starrysky.SongInfo

class CampCatalogFragment : BaseFragment<FragmentCoursesCatalogBinding, CampCatalogPresenter>(), CampCatalogView,
    PlatformPlayerCallbackImp {

    companion object {
        @JvmStatic
        fun newInstance(id: String, type: String): CampCatalogFragment {
            val fragment = CampCatalogFragment()
            fragment.arguments = Bundle().apply {
                putString("intent_product_type", type)
                putString("intent_product_id", id)
            }
            return fragment
        }
    }

    public lateinit var catalogMainListAdapter: CampCatalogMainListAdapter

    var id: String = ""
    var type: String = ""
    var coursesCatalogBean: CoursesCatalogBean? = null
    /**
     * This same instance is handed to the adapter, so it is only cleared and refilled, never
     * reassigned.
     */
    val list: MutableList<CoursesCatalogBean.StageListBean> = ArrayList()

    override fun loadPresenter(): CampCatalogPresenter {
        return CampCatalogPresenter(this)
    }

    override fun initViewAndData() {
        id = requireArguments().getString("intent_product_id") ?: ""
        type = requireArguments().getString("intent_product_type") ?: ""
        catalogMainListAdapter = CampCatalogMainListAdapter(list)
        binding.rlvCoursesCatalog.adapter = catalogMainListAdapter
        binding.rlvCoursesCatalog.addSpaceDivider(7f, false)
        binding.rlvCoursesCatalog.itemAnimator = null
        // Both arguments must be integer strings; a missing one becomes "" and toInt would throw
        // NumberFormatException.
        catalogMainListAdapter.product_id = id.toInt()
        catalogMainListAdapter.product_type = type.toInt()
        // Paired with the removal in onDestroyView so the player never calls back into a destroyed
        // view.
        AudioPlayerManager.getInstance().addPlayerCallback(this)
        bindClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AudioPlayerManager.getInstance().removePlayerCallback(this)
    }

    private fun bindClickListeners() {
        // Both buttons share one route; only one of them is visible at a time.
        binding.btnCoursesCatalogSubscribe.onClick {
            navigateToLearning()
        }
        binding.btnCoursesCatalogToday.onClick {
            navigateToLearning()
        }
    }

    /**
     * 跳转学习页
     */
    private fun navigateToLearning() {
        // Does nothing until a catalog has loaded with a learning task; unlisted task types also
        // do nothing.
        coursesCatalogBean?.learning?.let {
            when (it.task_type) {
                5 -> {
                    // Product type "5" identifies content by task_id, any other type by book_id;
                    // for example, task_id 12 and book_id 3 open item "12" only when type is "5".
                    if (type.equals("5")) {
                        lifecycleActivity?.let { activity ->
                            activity.startAudioAct(
                                id,
                                type,
                                it.task_id.toString(),
                                it.is_free.toString()
                            )
                        }
                    } else {
                        lifecycleActivity?.let { activity ->
                            activity.startAudioAct(
                                id,
                                type,
                                it.book_id.toString(),
                                it.is_free.toString()
                            )
                        }
                    }
                }

                14 -> {
                    // Type "5" passes chapter_id and true as the final flag, other types book_id
                    // and false.
                    AudioContentActivity.start(
                        lifecycleActivity,
                        if (type == "5") it.chapter_id.toString() else it.book_id.toString(),
                        type,
                        id,
                        type == "5"
                    )
                }

                7, 8 -> {
                    if (type.equals("5")) {
                        // For type "5" the stage_id is passed as well, alongside the task_id.
                        lifecycleActivity?.let { activity ->
                            activity.startVideoAct(
                                id,
                                type,
                                it.task_id.toString(),
                                it.is_free,
                                it.stage_id.toString()
                            )
                        }
                    } else {
                        lifecycleActivity?.let { activity ->
                            activity.startVideoAct(
                                id,
                                type,
                                it.book_id.toString(),
                                it.is_free
                            )
                        }
                    }
                }

                11 -> {
                    // Unlike cases 7 and 8, this always uses task_id and stage_id whatever the
                    // product type, and adds video_id.
                    lifecycleActivity?.let { activity ->
                        activity.startVideoAct(
                            id,
                            type,
                            it.task_id.toString(),
                            it.is_free,
                            it.stage_id.toString(),
                            false,
                            it.video_id
                        )
                    }
                }

                12 -> {
                    when (it.live_status) {
                        // Statuses 1, 3 and 5 only show the toast, 2 and 4 open the live link, and
                        // any other status does nothing.
                        1, 3, 5 -> {
                            //不跳转
                            showToast("请联系老师")
                        }
                        2, 4 -> {
                            // A null live_link is passed on as an empty string.
                            startCommonH5Act(it.live_link ?: "")
                        }
                        else -> {
                            //不跳转
                        }
                    }
                }
            }
        }
    }


    override fun onGetReady(bean: SongInfo?) {
        // Highlights exactly the tasks whose id text equals the ready song's songId; with a null
        // bean no row matches, so all are cleared.
        list.forEach { it ->
            it.task_list.forEach {
                it.isEditable = it.task_id.toString() == bean?.songId
            }
        }
        // A full refresh is used because any row in any stage may have changed.
        catalogMainListAdapter.notifyDataSetChanged()
    }

    override fun onPlaying(currPos: Long, duration: Long) {

    }

    override fun onPlayFinish() {

    }

    override fun onPlayError() {

    }

    override fun onPlayPause() {
        // Pausing clears every highlight, not just the playing row.
        list.forEach { it ->
            it.task_list.forEach {
                it.isEditable = false
            }
        }
        catalogMainListAdapter.notifyDataSetChanged()
    }

    override fun onPlayStop() {

    }

    override fun onPlayReset() {

    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows purchase or progress changes made on other screens.
        loadData()
    }

    fun loadData() {
        mPresenter.loadData(id, type)
    }

    override fun initSuccess(bean: CoursesCatalogBean) {
        this.coursesCatalogBean = bean

        // The adapter reads the purchase flag when binding rows.
        catalogMainListAdapter.isbuy = bean.is_buy

        // A null when the current item is not a SongInfo, so no task is then highlighted.
        val playingSongInfo = AudioPlayerManager.getInstance().audioPlayerFactory.curPLayAudioBean as? SongInfo
        bean.stage_list.forEach {
            // Each load marks every stage as checked again, discarding earlier per-stage choices.
            it.stage_info.isCheck = true
            it.task_list.forEach { task ->
                //赋值
                task.course_type = bean.course_type
                // A task counts as playing only if its id matches the current song and the player
                // reports it is playing.
                task.isEditable = task.task_id.toString() == playingSongInfo?.songId.toString()
                        && AudioPlayerManager.getInstance().getIsPlaying()
            }
        }
        // Clearing and refilling in place keeps the adapter's reference valid.
        this.list.clear()
        this.list.addAll(bean.stage_list)
        catalogMainListAdapter.notifyDataSetChanged()

        //学习任务
        // 有学习任务且已购买才显示
        binding.sllCoursesCatalogTodayRoot.viewShow(bean.learning != null && bean.is_buy == 1)
        bean.learning?.let {
            binding.tvCoursesCatalogTodayTitle.text = it.name ?: ""
            binding.tvCoursesCatalogTodayListenCount.text = it.read_count.toString()
            //音频、视频任务才显示时长
            binding.tvCoursesCatalogTodayDuration.viewShow(it.task_type == 5
                    || it.task_type == 7)
            // Only task types 5 and 7 get a duration with an icon; other types leave the hidden
            // view untouched.
            when (it.task_type) {
                5 -> {
                    binding.tvCoursesCatalogTodayDuration.setLeftDrawables(R.mipmap.icon_course_catalog_audio_duration)
                    binding.tvCoursesCatalogTodayDuration.text = it.audio_time
                }
                7 -> {
                    binding.tvCoursesCatalogTodayDuration.setLeftDrawables(R.mipmap.icon_course_catalog_video_duration)
                    binding.tvCoursesCatalogTodayDuration.text = it.video_time
                }
            }
            // Live tasks label the button by status, so 2 gives "直播中" and 4 gives "回放"; other
            // statuses leave it blank.
            binding.btnCoursesCatalogToday.text = if (it.task_type == 12) {
                when (it.live_status) {
                    2 -> "直播中"
                    3 -> "直播结束"
                    4 -> "回放"
                    else -> ""
                }
            } else {
                "继续学习"
            }
            // The two visibility tests are exact opposites, so exactly one button shows: live
            // status 1 shows the subscribe button, status 2 the today button.
            binding.btnCoursesCatalogToday.viewShow(it.task_type != 12 || it.live_status > 1)
            //直播预约
            binding.btnCoursesCatalogSubscribe.viewShow(it.task_type == 12 && it.live_status <= 1)
        }
    }

    /**
     * Errors are ignored, so the previous catalog and panel stay on screen.
     */
    override fun initFailure(e: ApiException) {
    }

}
