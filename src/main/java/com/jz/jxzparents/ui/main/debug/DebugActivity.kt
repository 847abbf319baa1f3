/*
 * Builds a debug screen with an environment spinner and buttons that act on a typed link or user
 * id. onCreate inflates the binding before both init methods use its views. The spinner treats the
 * entry at a position in R.array.environment as the Environment at that same position. A new
 * choice is stored in LocalRemark.debugEnv, and refreshDnsDomainListInfo is called with null. The
 * user-id path asks for a code in a dialog and sends both to DebugManager, then stores the
 * returned sk as the login token.
 */
package com.jz.jxzparents.ui.main.debug

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.jz.baselibs.utils.SystemUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.common.config.RunEnvironmentConfig
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.ActivityDebugBinding
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.extension.startLoginAct
import com.jz.jxzparents.utils.ToastUtils

/**
 * 调试页 (dev environment only, opened by a long press on the Mine avatar): switch the server
 * environment (applied on the next start), open a web link, copy the token, sign in again, or set
 * the login token for a user id with a code the server checks.
 */
class DebugActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDebugBinding

    /**
     * Matched by position: spinner index i selects environments[i], and getOrNull drops any
     * position past the end of this array.
     */
    private val environments = RunEnvironmentConfig.Environment.values()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEnvironment()
        initInputs()
    }

    private fun initEnvironment() {
        val current = RunEnvironmentConfig.environment
        binding.environment.text = "当前环境：$current"
        binding.environmentClick.adapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(R.array.environment)
        )
        binding.environmentClick.setSelection(environments.indexOf(current))
        binding.environmentClick.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selected = environments.getOrNull(position) ?: return
                // The initial selection above reports the current environment, which changes
                // nothing.
                if (selected.toString() == LocalRemark.debugEnv.ifEmpty { current.toString() }) return
                // Stored like AboutActivity does; TApplication applies it on the next start.
                LocalRemark.debugEnv = selected.toString()
                LocalBeanInfo.refreshDnsDomainListInfo(null)
                ToastUtils.show("已切换到$selected，重启后生效")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun initInputs() {
        // The clear icons only empty their fields; nothing stored is touched.
        binding.ivUseridClose.setOnClickListener { binding.etUserid.setText("") }
        binding.ivWebClose.setOnClickListener { binding.etWeb.setText("") }

        binding.btWeb.setOnClickListener {
            val url = binding.etWeb.text.toString().trim()
            // trim turns an all-space link into an empty one, so it stops here too.
            if (url.isEmpty()) {
                ToastUtils.show("请输入链接")
                return@setOnClickListener
            }
            startCommonH5Act(url, false)
        }

        binding.btToken.setOnClickListener {
            // Copies whatever token LocalRemark holds at the moment of the press, including one
            // set by the user-id flow below.
            SystemUtil.copy(this, LocalRemark.token)
            ToastUtils.show("token已复制")
        }

        binding.btnDebugLogin.setOnClickListener { startLoginAct(false) }

        binding.btUserid.setOnClickListener {
            val userId = binding.etUserid.text.toString().trim()
            if (userId.isEmpty()) {
                ToastUtils.show("请输入id")
                return@setOnClickListener
            }
            // The id reaches askCode only when it is non-blank after trimming.
            askCode(userId)
        }
    }

    private fun askCode(userId: String) {
        // Each dialog gets a new EditText, so a code typed into an earlier dialog does not carry
        // over.
        val editText = EditText(this)
        AlertDialog.Builder(this)
            .setTitle("请输入神秘代码")
            .setView(editText)
            .setPositiveButton("确定") { _, _ ->
                val code = editText.text.toString()
                // The code, unlike the id, is not trimmed, so a code made only of spaces passes
                // this check.
                if (code.isEmpty()) {
                    ToastUtils.show("输入不能为空!")
                    return@setPositiveButton
                }
                // On success the login token becomes the returned sk; on failure the callback's
                // message is shown as a toast, and nothing is stored.
                DebugManager().submitUserId(userId, code, { bean ->
                    LocalRemark.token = bean.sk
                    ToastUtils.show("设置成功!")
                }, { msg ->
                    ToastUtils.show(msg)
                })
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
