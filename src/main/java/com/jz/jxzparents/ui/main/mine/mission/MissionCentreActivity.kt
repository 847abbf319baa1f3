/*
 * Shows the task centre for a signed-in user. The companion start routine opens the login screen
 * for guests instead. initViewAndData sets up the two lists, the header colour that changes on
 * scroll, and the buttons. The presenter reloads the data on every onResume and after each
 * successful sign-in, and getInfoSuccess uses it to fill the user line, the sign-in button, the
 * check-in strip and the task list. missionInfo keeps the last loaded bean so that every click
 * report can add the current check-in day count.
 */
package com.jz.jxzparents.ui.main.mine.mission

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.startAct
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.ActivityMissionCentreBinding
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.extension.startLoginAct
import com.jz.jxzparents.model.MissionCentreInfoBean
import com.jz.jxzparents.ui.adapter.MissionCentreContentAdapter
import com.jz.jxzparents.ui.adapter.MissionCentreSignInAdapter
import com.jz.jxzparents.utils.SAMananger
import org.json.JSONObject

/**
 * 任务中心
 */
class MissionCentreActivity : BaseActivity<ActivityMissionCentreBinding, MissionCentrePresenter>(),
    MissionCentreView {

    /**
     * Stays null until the first getInfoSuccess, so any click before the data arrives reports
     * checkin_day as "0".
     */
    private var missionInfo: MissionCentreInfoBean? = null

    /**
     * Cleared on the first successful load, so JZD_TaskPageView is sent once per activity instance
     * even though data reloads on each resume and after each sign-in.
     */
    private var needsViewReport: Boolean = true

    companion object {
        /**
         * Guests never reach this screen. The login screen opens only when the context is a
         * BaseActivity; with any other context the call does nothing.
         */
        fun start(context: Context) {
            //是否登录
            if (!LocalRemark.isLogin()) {
                if (context is BaseActivity<*, *>)
                    context.startLoginAct(false)
                return
            }
            context.startAct(MissionCentreActivity::class.java)
        }
    }

    override fun initViewAndData() {
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.transparent)
                .init()
        }

        binding.rlvMissionCentreSignIn.apply {
            adapter = MissionCentreSignInAdapter()
            addSpaceDivider(3f, false)
        }
        binding.rlvMissionCentreContent.apply {
            adapter = MissionCentreContentAdapter().apply {
                // Every task callback builds its JSON the same way: a button name, plus task id
                // and task name with "" for nulls. reportTaskClick then adds the check-in day.
                setOnProductClickCallback { data, btnText ->
                    val json = JSONObject().apply {
                        put("button_name", btnText)
                        put("task_id", data.id ?: "")
                        put("task_name", data.name ?: "")
                    }
                    reportTaskClick(json)
                }
                setOnShareClickCallback { data ->
                    val json = JSONObject().apply {
                        put("button_name", "分享")
                        put("task_id", data.id ?: "")
                        put("task_name", data.name ?: "")
                    }
                    reportTaskClick(json)
                }

                // isWechat chooses between the two share labels for the report.
                setOnShareWayClickCallback { data, isWechat ->
                    val json = JSONObject().apply {
                        put(
                            "button_name",
                            if (isWechat)
                                "分享微信"
                            else
                                "分享朋友圈"
                        )
                        put("task_id", data.id ?: "")
                        put("task_name", data.name ?: "")
                    }
                    reportTaskClick(json)
                }
            }
            addSpaceDivider(14f, false)
        }

        // The header turns white once scrollY goes past 50 and turns transparent again at 50 or
        // less. The bar above was set transparent with fitsSystemWindows false, so content scrolls
        // under the header.
        binding.scrollMissionCentre.setOnScrollChangeListener(View.OnScrollChangeListener
        { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > 50)
                binding.clMissionCentreHead.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            else
                binding.clMissionCentreHead.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.transparent
                    )
                )
        })

        binding.btnNavbarBack.onClick {
            finish()
        }

        binding.btnMissionCentreExchange.onClick {
            val json = JSONObject().apply {
                put("button_name", "去兑换")
            }
            reportTaskClick(json)
            // The click is always reported. When the config bean or its URL is missing, no page
            // opens.
            val url = LocalBeanInfo.appConfigBean?.common?.shopping_center_url
            if (url != null)
                startCommonH5Act(url, true, true)
        }

        binding.tvMissionCentreCoinCount.onClick {
            val json = JSONObject().apply {
                put("button_name", "铛铛币")
            }
            reportTaskClick(json)
            val url = LocalBeanInfo.appConfigBean?.common?.my_integral_url
            if (url != null)
                startCommonH5Act(url, false, true)
        }

        binding.btnMissionCentreSignIn.onClick {
            val json = JSONObject().apply {
                put("button_name", "每日签到")
            }
            reportTaskClick(json)
            // The report is sent before the request. The result comes back through signInSuccess
            // or signInFailure.
            mPresenter.submitUserSignIn()
        }

    }

    /**
     * Changes the caller's object in place by adding checkin_day as a string, with "0" when no
     * data is loaded or total_sign is null.
     */
    private fun reportTaskClick(json: JSONObject) {
        json.put(
            "checkin_day", missionInfo?.sign_info?.total_sign?.toString()
                ?: "0"
        )
        SAMananger.event(
            "JZD_TaskPageClick",
            json
        )
    }

    override fun onResume() {
        super.onResume()

        // Runs on the first start and on every return to the screen, so the page data is fetched
        // again each time.
        mPresenter.getMissionCentreInfo()
    }

    override fun loadPresenter() = MissionCentrePresenter(this)

    override fun failure(e: ApiException) {
        // On a load failure the user sees both a toast and the error page.
        showToast(e.msg)
        showErrorPage(e)
    }

    override fun getInfoSuccess(bean: MissionCentreInfoBean) {
        missionInfo = bean
        //用户信息
        bean.user_info?.apply {
            binding.tvMissionCentreCoinCount.text = coin ?: ""
            binding.avatarMissionCentre.setVipUserAvatar(avatarurl, false)
            var nickText = ""
            try {
                nickname?.apply {
                    // A nickname longer than four characters is cut to its first four plus "...",
                    // for example "abcdef" becomes "abcd...". Shorter names are shown as they are.
                    nickText = if (isNotEmpty() && length > 4)
                        "${subSequence(0, 4)}..."
                    else
                        this
                }
            } catch (e: Exception) {
            }
            var phoneText = ""
            try {
                phone?.apply {
                    if (isNotEmpty()) {
                        // Keeps the characters from index 7 onward behind "*", so "13800001234"
                        // gives "(*1234)". A phone shorter than 7 characters throws, the catch
                        // swallows it, and phoneText stays empty.
                        phoneText = "(*${subSequence(7, length)})"
                    }
                }
            } catch (e: Exception) {
            }
            // The nickname is followed by two spaces, then the masked phone, then user_id with no
            // space in between.
            binding.tvMissionCentreNickname.text =
                "$nickText  $phoneText$user_id"
        }
        //签到
        binding.tvMissionCentreDays.text = bean.sign_info?.total_sign?.toString() ?: ""
        val signStatus: Int? = bean.sign_info?.today_is_sign
        // Only the exact value 1 counts as signed. Null or any other value shows the active yellow
        // button.
        val isSigned = signStatus == 1
        binding.btnMissionCentreSignIn.apply {
            text = if (isSigned)
                "已签到"
            else
                "立即签到"
            // Signed shows a flat grey fill. Unsigned shows a yellow two-stop gradient.
            shapeDrawableBuilder.apply {
                if (isSigned)
                    setSolidGradientColors(
                        Color.parseColor("#F5F5F5"),
                        Color.parseColor("#F5F5F5")
                    )
                else
                    setSolidGradientColors(
                        Color.parseColor("#FFEB66"),
                        Color.parseColor("#FFE14D")
                    )
            }.intoBackground()
            setTextColor(
                Color.parseColor(
                    if (isSigned)
                        "#BBBBBB"
                    else
                        "#191919"
                )
            )
        }
        val signList = bean.sign_info?.list
        // The whole sign-in strip is hidden when the list is null or empty.
        binding.layoutMissionCentreSignInRoot.viewShow(
            signList != null && signList.isNotEmpty()
        )

        binding.rlvMissionCentreSignIn.adapter.apply {
            if (this is MissionCentreSignInAdapter) {
                bean.sign_info?.apply {
                    if (list != null &&
                        list!!.isNotEmpty()
                    ) {
                        // If the user signed today, today is the last entry with is_sign 1.
                        // Otherwise it is the first entry with is_sign 0. Either way, no match
                        // falls back to index 0. For example, unsigned with [1,1,0,0] gives 2, and
                        // signed with [1,1,1,0] also gives 2.
                        val cur = if (today_is_sign == 1)
                            list!!.indexOf(list!!.findLast {
                                it.is_sign == 1
                            } ?: list!!.first())
                        else
                            list!!.indexOf(list!!.find {
                                it.is_sign == 0
                            } ?: list!!.first())
                        // The today index is set before the list, so the adapter has it when the
                        // items bind.
                        setTodayNum(cur)
                        setList(list)
                    }
                }
            }
        }

        binding.rlvMissionCentreContent.adapter.apply {
            if (this is MissionCentreContentAdapter) {
                // The list is cleared on every load, then the groups are added back in the order
                // daily, weekly, always. Null or empty groups are skipped. Each call adds the
                // group object itself, not its inner list.
                setList(null)
                bean.daily_task?.apply {
                    if (list != null
                        && list!!.isNotEmpty()
                    )
                        addData(this)
                }

                bean.weekly_task?.apply {
                    if (list != null
                        && list!!.isNotEmpty()
                    )
                        addData(this)
                }

                bean.awalys_task?.apply {
                    if (list != null
                        && list!!.isNotEmpty()
                    )
                        addData(this)
                }
            }
        }

        // Sends the page-view event with the check-in day count, defaulting to "0", only on the
        // first load.
        if (needsViewReport) {
            needsViewReport = false
            SAMananger.event(
                "JZD_TaskPageView",
                "checkin_day",
                bean.sign_info?.total_sign?.toString() ?: "0"
            )
        }
    }

    override fun signInFailure(msg: String?) {
        showToast(msg)
    }

    /**
     * 签到成功
     */
    override fun signInSuccess() {
        // Reloads everything after signing in, so the button state, day count and strip reflect
        // the new sign-in.
        mPresenter.getMissionCentreInfo()
    }
}
