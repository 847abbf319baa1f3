/*
 * Shows the user's delivery addresses and lets a row either be returned to the caller or opened
 * for editing, depending on the mode read from the intent. The presenter fetches the list and
 * calls back getListSuccess or failure. Each success replaces the list contents in place and ends
 * the refresh animation. The list is fetched again on every resume, pull-to-refresh and reload. In
 * selection mode, an address that is newly added through AddressActivity is passed straight back
 * to the caller.
 */
package com.jz.jxzparents.ui.main.mine.settlement.address.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.startAct
import com.jz.baselibs.extension.startActForResult
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.StyleEnum
import com.jz.jxzparents.databinding.ActivityAddressListBinding
import com.jz.jxzparents.model.mine.AddressListBean
import com.jz.jxzparents.ui.adapter.AddressListAdapter
import com.jz.jxzparents.ui.main.mine.settlement.address.AddressActivity
import com.jz.jxzparents.widget.view.EmptyView
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 收货地址列表
 **/
class AddressListActivity : BaseActivity<ActivityAddressListBinding, AddressListPresenter>()
    , AddressListView {

    /**
     * 页面模式
     * 12000: 选择模式, 点击条目返回选中的地址
     * 12001: 点击条目进入地址编辑
     */
    private var mode = 12001
    /**
     * Backing list shared by reference with the adapter, so it is refilled with clear/addAll and
     * never reassigned.
     */
    private val addressList: MutableList<AddressListBean> = arrayListOf()
    private lateinit var adapter: AddressListAdapter
    /**
     * Matched in onActivityResult to recognise the result of the add screen.
     */
    private val requestCode = 1001

    override fun initViewAndData() {
        setNavBarTitle("我的收货地址", StyleEnum.NavBar.GREY)
        // A missing extra falls back to 12001, the edit mode.
        mode = intent.getIntExtra("intent_mode", 12001)

        binding.refreshAddressList.setOnRefreshListener {
            reloadList(it)
        }
        binding.crlAddressListAdd.onClick {
            Bundle().apply {
                // 12003 is a third mode value for AddressActivity, distinct from the 12002 used by
                // the edit paths below.
                putInt("intent_mode", 12003)
                // True when no address is loaded yet, for example before the user's first address
                // is added.
                putBoolean("intent_type", addressList.isEmpty())
            }.also {
                startActForResult(AddressActivity::class.java, requestCode, it)
            }
        }
        // The adapter wraps the same addressList instance, so notifyDataSetChanged after refilling
        // is enough to update the rows.
        adapter = AddressListAdapter(addressList)
        binding.rlvAddress.adapter = adapter
        val emptyView = EmptyView(this).apply {
            setMsg("您还没有添加收货地址哦～")
            setRootViewBackgroundColor(R.color.white)
        }
        adapter.setEmptyView(emptyView)
        // Both ids must be registered for the child click listener below to receive them; the root
        // id covers the whole row.
        adapter.addChildClickViewIds(R.id.iv_item_address_list_edit, R.id.cl_item_address_list_root)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_item_address_list_edit -> {
                    Bundle().apply {
                        putInt("intent_mode", 12002)
                        // position indexes addressList directly, which holds because the adapter
                        // displays that same list.
                        putSerializable("intent_info", addressList[position])
                    }.also {
                        startAct(AddressActivity::class.java, it)
                    }
                }
                R.id.cl_item_address_list_root -> {
                    // Any mode other than 12000 or 12001 makes a row tap do nothing.
                    when (mode) {
                        12000 -> {
                            Intent().also {
                                it.putExtra("intent_info", addressList[position])
                            }.also {
                                setResult(Activity.RESULT_OK, it)
                            }
                            finish()
                        }
                        12001 -> {
                            Bundle().apply {
                                putInt("intent_mode", 12002)
                                putSerializable("intent_info", addressList[position])
                            }.also {
                                startAct(AddressActivity::class.java, it)
                            }
                        }
                    }
                }
            }
        }

        // No fetch is made here; onResume issues the request and getListSuccess hides this loading
        // page.
        showLoadingPage()
    }

    /**
     * Refetches the whole list; getListSuccess ends the refresh animation on success.
     */
    private fun reloadList(it: RefreshLayout) {
        mPresenter.getList()
    }

    override fun getListSuccess(list: List<AddressListBean>) {
        addressList.clear()
        addressList.addAll(list)
        adapter.notifyDataSetChanged()
        binding.refreshAddressList.finishRefresh()

        //选择地址模式, 需要判断是否已经选中了
        if (mode == 12000) {
            // A missing extra becomes an empty string, which skips the preselection check.
            val selectID = intent.getStringExtra("intent_id") ?: ""
            if (selectID.isNotEmpty()) {
                // Ids are compared as strings, so id 5 matches the extra "5".
                val infoSelect: AddressListBean? = list.firstOrNull { it.id.toString() == selectID }
                if (infoSelect != null) {
                    Intent().also {
                        it.putExtra("intent_info", infoSelect)
                    }.also {
                        setResult(Activity.RESULT_OK, it)
                    }
                } else {
                    // If the preselected address is no longer in the list, the result carries a
                    // default-constructed AddressListBean instead, and it is delivered whenever
                    // this screen finishes.
                    Intent().also {
                        it.putExtra("intent_info", AddressListBean())
                    }.also {
                        setResult(Activity.RESULT_OK, it)
                    }
                }
            }
        }
        dismissLoadingPage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        // In mode 12001 nothing is returned; the new address appears when onResume refetches.
        if (requestCode == this.requestCode && mode == 12000) {
            try {
                val intent = Intent().apply {
                    val bundle = Bundle()
                    // The cast throws if the extra is missing or of another type; the catch below
                    // then leaves the activity open without a result.
                    val info = data.getSerializableExtra("intent_info") as AddressListBean
                    bundle.putSerializable("intent_info", info)
                    putExtras(bundle)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onReload() {
        super.onReload()
        mPresenter.getList()
    }

    override fun onResume() {
        super.onResume()
        // Also runs after AddressActivity returns, so edits and additions show without a manual
        // refresh.
        mPresenter.getList()
    }

    override fun loadPresenter(): AddressListPresenter = AddressListPresenter(this)

    override fun failure(msg: String?) {
        showErrorMsgPage(msg)
    }
}
