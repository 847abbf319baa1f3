/*
 * Drives the address list with Robolectric through MineHost, opening it as an order's detail does
 * so that choosing an entry finishes the list with that entry as its result. The first test adds
 * an address through the form, region picker and save, and checks the backend's stored fields and
 * the list's result. It then reopens the list, makes another entry the default, and deletes it
 * after a confirm dialog. The second test submits the add form with one more field filled each
 * round and checks the refusal toast for each round. Each test starts cleaned and logged in, with
 * the backend back at its seed.
 */
package com.jz.jxzparents.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.jz.jxzparents.R
import com.jz.jxzparents.ui.main.mine.settlement.address.AddressActivity
import com.jz.jxzparents.ui.main.mine.settlement.address.list.AddressListActivity
import com.jz.jxzparents.model.mine.AddressListBean
import com.jz.jxzparents.start.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The address list as an order's detail opens it (pick mode), adding, editing, the default and deleting. */
@RunWith(RobolectricTestRunner::class)
class AddressesTest {
    /**
     * login must follow clean, because clean logs out and resets the backend.
     */
    @Before fun setUp() { MineHost.clean(); MineHost.login() }
    @After fun tearDown() = MineHost.clean()

    /** As OrderDetailActivity.selectAddr starts it. */
    private fun openList(): AddressListActivity {
        // The intent_mode extra must match what the order detail sends; the result checks after
        // the add depend on the list running with it.
        val intent = Intent(RuntimeEnvironment.getApplication(), AddressListActivity::class.java).putExtra("intent_mode", 12000)
        return MineHost.start(intent) as AddressListActivity
    }

    /**
     * Reads the backend's live state on every call, so it sees whatever the app's saves have
     * already written.
     */
    private fun addresses() = MineHost.state().getAsJsonArray("addresses").map { it.asJsonObject }

    /**
     * Only the three text fields are set here; the region is chosen through its picker dialog and
     * the default box is left alone.
     */
    private fun fill(a: Activity, name: String, phone: String, detail: String) {
        a.findViewById<EditText>(R.id.edt_address_name).setText(name)
        a.findViewById<EditText>(R.id.edt_address_phone).setText(phone)
        a.findViewById<EditText>(R.id.edt_address_detail).setText(detail)
    }

    @Test
    fun addEditDefaultAndDelete() {
        val list = openList()
        assertTrue(MineHost.texts(list).containsAll(listOf("林小花", "13800000000", "江苏省南京市玄武区北京东路 2 号")))

        MineHost.click(list.findViewById(R.id.crl_address_list_add))
        val add = MineHost.next() as AddressActivity
        fill(add, "林小草", "13700000000", "东四路 3 号")
        // Submitting the picker untouched stores its initial choice, which the check below pins as
        // province, city, district and code.
        MineHost.click(add.findViewById(R.id.tv_address_region))
        MineHost.click(MineHost.dialog()!!.findViewById(R.id.tv_pick_submit))
        MineHost.click(add.findViewById(R.id.btn_address_save))
        // first throws if the save never reached the backend, which fails the test there.
        val added = addresses().first { it["name"].asString == "林小草" }
        assertEquals(listOf("北京市", "北京市", "东城区", "110101"),
            listOf("province", "city", "district", "district_code").map { added[it].asString })
        // Once the add screen's result comes back, the list finishes itself and passes the new
        // entry on as its own result.
        MineHost.returnTo(list, add)
        assertTrue(list.isFinishing)
        // The cast fails if intent_info holds any type other than AddressListBean.
        val picked = shadowOf(list).resultIntent.getSerializableExtra("intent_info") as AddressListBean
        assertEquals("林小草", picked.name)

        // A fresh list is opened because the first one finished; it reloads, now with three rows.
        val list2 = openList()
        // The found text's parent must be the row that also holds the edit icon, so this depends
        // on the item layout.
        val row = StartHarness.findText(list2.window.decorView, "林大山")!!.parent as View
        MineHost.click(row.findViewById(R.id.iv_item_address_list_edit))
        val edit = MineHost.next() as AddressActivity
        edit.findViewById<CheckBox>(R.id.cb_address_is_default).isChecked = true
        MineHost.click(edit.findViewById(R.id.btn_address_save))
        // The seed holds ids 8301 and 8302 and the add made 8303; after the save only the edited
        // 8302 is the default.
        assertEquals(mapOf(8301 to 0, 8302 to 1, 8303 to 0), addresses().associate { it["id"].asInt to it["is_default"].asInt })

        // Reuses the row view from list2, which stayed open through the edit.
        MineHost.click(row.findViewById(R.id.iv_item_address_list_edit))
        val delete = MineHost.next() as AddressActivity
        MineHost.tap(delete, "删除")
        // Nothing is deleted until the dialog is confirmed.
        MineHost.click(MineHost.dialog()!!.findViewById(R.id.tv_dialog_tips_confirm))
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(8301, 8303), addresses().map { it["id"].asInt })
    }

    @Test
    fun anAddressLackingAFieldIsRefusedWithItsMessage() {
        val list = openList()
        MineHost.click(list.findViewById(R.id.crl_address_list_add))
        val add = MineHost.next() as AddressActivity
        val save = add.findViewById<View>(R.id.btn_address_save)
        // Each case fills one more field than the last, so each save must stop at the first field
        // still missing. A detail of one space still counts as missing. The last case has every
        // text field filled but no region picked.
        for ((fields, message) in listOf(
            Triple("", "", "") to "请填写收货人姓名",
            Triple("林小草", "", "") to "请填写收货人手机号码",
            Triple("林小草", "13700000000", " ") to "请填写收货人详细地址",
            Triple("林小草", "13700000000", "东四路 3 号") to "请选择收货人所在省市区、乡镇")) {
            fill(add, fields.first, fields.second, fields.third)
            MineHost.click(save)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // None of the refused saves closed the form or added to the two seeded addresses.
        assertFalse(add.isFinishing)
        assertEquals(2, addresses().size)
    }
}
