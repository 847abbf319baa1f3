/*
 * Shows a form for adding or editing a delivery address, with the case chosen by the intent_mode
 * extra. initViewAndData reads the mode, adds a delete action to the toolbar when editing, fills
 * the form from the passed address or the default flag, and then wires the listeners. The region
 * names and codes live in properties that the region dialog updates and the save handler reads.
 * Save validates the fields, builds a parameter map and hands it to the presenter, which calls
 * back success, optSuccess or failure; success returns the saved address as the activity result,
 * and optSuccess follows a deletion and just finishes.
 */
package com.jz.jxzparents.ui.main.mine.settlement.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dylanc.loadingstateview.ToolbarConfig
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.setSelectionAtEnd
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.databinding.ActivityAddressBinding
import com.jz.jxzparents.model.AreaInfoBean
import com.jz.jxzparents.model.mine.AddressListBean
import com.jz.jxzparents.widget.delegate.rightTextColor
import com.jz.jxzparents.widget.dialog.DataSelectorDialog
import com.jz.jxzparents.widget.dialog.NewTipsDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AddressActivity : BaseActivity<ActivityAddressBinding, AddressPresenter>(), AddressView {

    /**
     * Set only in edit mode, when an address was passed in; its id is sent with both save and
     * delete.
     */
    var selectedAddress: AddressListBean? = null
    /**
     * Holds the intent_type extra in add mode and is only used to set the default checkbox.
     */
    private var isDefaultChecked = false

    // 12002: edit an existing address, 12003: add a new one
    var mode = 12003

    /**
     * Region names and codes, filled either from the passed address or from the region dialog;
     * save requires province and city to be non-empty, and codes fall back to "" when the passed
     * address has none.
     */
    var province = ""
    var city = ""
    var district = ""
    var provinceCode = ""
    var cityCode = ""
    var districtCode = ""

    /**
     * Called once, at the end of initViewAndData, so moving the cursor to the end acts on the
     * prefilled text.
     */
    private fun initListeners() {
        binding.edtAddressName.setSelectionAtEnd() //将光标移动到输入框末尾
        binding.edtAddressDetail.setSelectionAtEnd()
        binding.edtAddressPhone.setSelectionAtEnd()
        //edit文本监听
        binding.edtAddressDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Toggles the clear icon and caps the text at 50 characters; pasting 60 keeps the
            // first 50 with the cursor at the end, and the setText call fires this watcher again
            // but stops because the length is now 50.
            override fun afterTextChanged(s: Editable?) {
                binding.iconAddressDelete.viewShow(binding.edtAddressDetail.text.toString().isNotEmpty())
                if (binding.edtAddressDetail.text.toString().length > 50) {
                    val s = binding.edtAddressDetail.text.toString().substring(0, 50)
                    binding.edtAddressDetail.setText(s)
                    binding.edtAddressDetail.setSelection(binding.edtAddressDetail.text.toString().length)
                    showToast("详细地址最多50字")
                }
            }
        })
        /**
         * 清空
         */
        binding.iconAddressDelete.onClick {
            binding.edtAddressDetail.setText("")
        }
        /**
         * 选择地区
         */
        binding.tvAddressRegion.apply {
            onClick {
                // The dialog reports province, city and district together, so all six region
                // properties are replaced in one callback.
                val dialog = DataSelectorDialog.getInstance(this@AddressActivity)
                dialog.showAddress(object : DataSelectorDialog.AddrsListener {
                    override fun onSelected(
                        province: AreaInfoBean,
                        city: AreaInfoBean,
                        district: AreaInfoBean
                    ) {
                        // Names are joined without separators here, while edit-mode prefill joins
                        // them with spaces.
                        text = province.name + city.name + district.name
                        this@AddressActivity.province = province.name
                        this@AddressActivity.provinceCode = province.id
                        this@AddressActivity.city = city.name
                        this@AddressActivity.cityCode = city.id
                        this@AddressActivity.district = district.name
                        this@AddressActivity.districtCode = district.id
                    }
                })
            }
        }
        /**
         * 保存
         */
        binding.btnAddressSave.onClick {
            // Checks run in order (name, phone, detail, region), and the first one that fails
            // shows its toast and stops the save; only the detail uses isBlank, so only it rejects
            // whitespace-only input.
            if (binding.edtAddressName.text.toString().isEmpty()) {
                showToast("请填写收货人姓名")
                return@onClick
            }
            if (binding.edtAddressPhone.text.toString().isEmpty()) {
                showToast("请填写收货人手机号码")
                return@onClick
            }
            if (binding.edtAddressDetail.text.toString().isBlank()) {
                showToast("请填写收货人详细地址")
                return@onClick
            }
            // The district is not checked, so a save can go through with an empty district.
            if (binding.tvAddressRegion.text.toString().isEmpty() || province.isEmpty() || city.isEmpty()) {
                showToast("请选择收货人所在省市区、乡镇")
                return@onClick
            }

            val params = HashMap<String, Any>()
            // The id key is present only in edit mode, so the presenter's single request covers
            // both cases; it becomes "" if no address was passed.
            if (mode == 12002) {
                params["id"] = selectedAddress?.id ?: ""
            }
            params["name"] = binding.edtAddressName.text.toString().trim()
            params["phone"] = binding.edtAddressPhone.text.toString().trim()
            params["province"] = province
            params["city"] = city
            params["district"] = district
            params["province_code"] = provinceCode
            params["city_code"] = cityCode
            params["district_code"] = districtCode
            params["address"] = binding.edtAddressDetail.text.toString().trim()
            // Sent as 1 or 0, the same encoding that edit-mode prefill compares against.
            params["is_default"] = if (binding.cbAddressIsDefault.isChecked) 1 else 0

            // The loading dialog is dismissed by success or failure, whichever the presenter
            // calls.
            showLoadingDialog()
            mPresenter.editOrAddAddress(params = params)
        }
    }

    private fun showDeleteDialog(view: View) {
        val dialog = NewTipsDialog(this)
        dialog.setTitle("确定删除该地址吗？")
        dialog.setBtnConfirmText("删除")
        dialog.setOnClickListener(object : NewTipsDialog.OnClickListener {
            override fun onCancelClick() {
            }

            override fun onConfirmClick() {
                // No loading dialog is shown for deletion; optSuccess or failure follows.
                mPresenter.delAddress(selectedAddress?.id.toString())
            }
        })
        dialog.showDialog()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Shared by the save and delete requests; it closes the loading dialog and shows the server
     * message.
     */
    override fun failure(msg: String?) {
        dismissLoadingDialog()
        showToast(msg)
    }

    override fun loadPresenter(): AddressPresenter = AddressPresenter(this)

    /**
     * The mode defaults to adding when the extra is missing.
     */
    override fun initViewAndData() {
        //editType
        mode = intent.getIntExtra("intent_mode", 12003)
        //navBar
        val toolbarConfig = ToolbarConfig()
        // Only edit mode gets the red delete text in the toolbar.
        if (mode == 12002) {
            toolbarConfig.rightText(
                text = "删除",
                onClick = View.OnClickListener { view ->
                    showDeleteDialog(view)
                }
            )
            toolbarConfig.rightTextColor = resources.getColor(R.color.color_FF7366)
        }
        setNavBarTitle("收货地址", config = toolbarConfig)

        when (mode) {
            12002 -> {
                val serializableExtra = intent.getSerializableExtra("intent_info")
                // Without an address extra, the form stays empty but the mode stays edit.
                if (serializableExtra != null) {
                    val model = serializableExtra as AddressListBean

                    this.selectedAddress = model
                    binding.edtAddressName.setText(model.name)
                    binding.edtAddressPhone.setText(model.phone)
                    binding.edtAddressDetail.setText(model.address)
                    binding.tvAddressRegion.text = "${model.province} ${model.city} ${model.district}"
                    this.province = model.province
                    this.city = model.city
                    this.district = model.district
                    this.provinceCode = model.province_code ?: ""
                    this.cityCode = model.city_code ?: ""
                    this.districtCode = model.district_code ?: ""
                    // The checkbox is ticked only when is_default equals 1.
                    binding.cbAddressIsDefault.isChecked = model.is_default == 1
                }
            }

            12003 -> {
                isDefaultChecked = intent.getBooleanExtra("intent_type", false)
                binding.cbAddressIsDefault.isChecked = isDefaultChecked
            }
        }
        // Listeners are attached after prefilling, so setText above does not go through the length
        // cap.
        initListeners()
    }

    /**
     * Called after a deletion; it finishes without setting a result.
     */
    override fun optSuccess() {
        dismissLoadingDialog()
        showToastAndFinish("操作成功")
    }

    /**
     * Returns the saved address under intent_info with RESULT_OK, so the caller can read back what
     * the server stored.
     */
    override fun success(bean: AddressListBean) {
        showToast("操作成功")
        dismissLoadingDialog()
        val intent = Intent()
        val bundle = Bundle()
        bundle.putSerializable("intent_info", bean)
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
