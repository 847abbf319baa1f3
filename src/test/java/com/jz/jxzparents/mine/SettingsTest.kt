/*
 * Robolectric tests of the settings screen, the update prompt and the CDN line screen. setUp
 * resets the KEY_REMIND_UPDATE remark so an earlier test cannot leave the once-a-day update prompt
 * marked as shown. newerVersion edits the backend's app_update record so that version 9.9.9 (code
 * 999) is offered. dialogTexts reads whichever dialog MineHost shows. The tests cover cache
 * cleaning, the update check and logout; the download that ends in an installer intent; the
 * once-a-day rule against a manual check; and saving a chosen line.
 */
package com.jz.jxzparents.mine

import android.Manifest
import android.content.Intent
import android.widget.TextView
import com.jz.baselibs.utils.DateUtil
import com.jz.jxzparents.AppHost
import com.jz.jxzparents.R
import com.jz.jxzparents.start.StartHarness
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.ui.main.mine.setting.SettingActivity
import com.jz.jxzparents.ui.main.mine.setting.resetline.ResetLineActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Settings and logout, the app upgrade, the CDN line screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before fun setUp() { MineHost.clean(); LocalRemark.remark("", LocalRemark.KEY_REMIND_UPDATE) }
    @After fun tearDown() = MineHost.clean()

    /**
     * When no dialog is shown this yields an empty list. Negative checks such as any {
     * startsWith("版本号") } then pass instead of failing on null.
     */
    private fun dialogTexts() = MineHost.dialog()?.let { AppHost.texts(it) } ?: emptyList()

    private fun openSettings(main: android.app.Activity): SettingActivity {
        MineHost.tap(main, "设置")
        return MineHost.next() as SettingActivity
    }

    @Test
    fun settingsCleanTheCacheCheckTheVersionAndLogOut() {
        MineHost.login()
        val mine = MineHost.openMine()
        // With the backend's version not newer, opening Mine shows no update dialog.
        assertFalse(dialogTexts().any { it.startsWith("版本号") })
        val settings = openSettings(mine.get())
        MineHost.click(settings.findViewById(R.id.rly_setting_checkupdate))
        // A manual check reports 当前已经是最新版本。 in a tips dialog. Its confirm button is clicked to
        // close it before the next click on the settings screen.
        assertTrue(dialogTexts().contains("当前已经是最新版本。"))
        MineHost.click(MineHost.dialog()!!.findViewById(R.id.tv_dialog_tips_confirm))
        MineHost.click(settings.findViewById(R.id.clv_setting_clean_cache))
        assertEquals("缓存清理成功", ShadowToast.getTextOfLatestToast())
        // After cleaning, the cache size label must read 0KB.
        assertEquals("0KB", settings.findViewById<TextView>(R.id.tv_setting_cache).text.toString())
        MineHost.click(settings.findViewById(R.id.tv_setting_logout))
        assertFalse(LocalRemark.isLogin())
        assertTrue(settings.isFinishing)
        // The Mine screen is paused and resumed so it shows its header again after logout. The
        // logged-in user's name 乐乐妈妈 must then be gone.
        mine.pause().resume()
        StartHarness.settle()
        assertFalse(MineHost.texts(mine.get()).contains("乐乐妈妈"))
    }

    /**
     * versioncode 999 with version 9.9.9 and an update message makes the app offer an update, as
     * the later dialog checks show.
     */
    private fun newerVersion() = MineHost.edit {
        it.getAsJsonObject("app_update").apply {
            addProperty("versioncode", 999); addProperty("version", "9.9.9"); addProperty("updatemsg", "修复了一些问题")
        }
    }

    @Test
    fun aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        newerVersion()
        // Both permissions are granted on the application before Mine opens. This lets the flow
        // after 去授权 go on to the download and the install intent.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES)
        MineHost.openMine()
        assertTrue(dialogTexts().containsAll(listOf("版本号：V9.9.9", "修复了一些问题")))
        MineHost.click(MineHost.dialog()!!.findViewById(R.id.btn_dialog_update_tips_goto_update))
        // Even with the permissions granted, tapping update first shows a 去授权 tips dialog.
        // Confirming it starts the download, and settle lets that finish.
        assertTrue(dialogTexts().contains("去授权"))
        MineHost.click(MineHost.dialog()!!.findViewById(R.id.tv_dialog_tips_confirm))
        StartHarness.settle()
        // The next started intent is the installer: ACTION_VIEW with the APK MIME type
        // application/vnd.android.package-archive.
        val install = MineHost.nextIntent()!!
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun aNewerVersionIsOfferedOnStartOnlyOnceADayButAlwaysWhenAskedFor() {
        newerVersion()
        // Today's date in FORMAT_YMD under KEY_REMIND_UPDATE marks the prompt as already shown
        // today. Opening Mine then shows no update dialog, while the manual check in settings
        // still shows V9.9.9.
        LocalRemark.remark(DateUtil.getCurDateStr(DateUtil.FORMAT_YMD), LocalRemark.KEY_REMIND_UPDATE)
        val main = MineHost.openMine().get()
        assertFalse(dialogTexts().any { it.startsWith("版本号") })
        MineHost.click(openSettings(main).findViewById(R.id.rly_setting_checkupdate))
        assertTrue(dialogTexts().contains("版本号：V9.9.9"))
    }

    @Test
    fun theCdnLineScreenSavesTheChosenLine() {
        MineHost.login()
        val app = RuntimeEnvironment.getApplication()
        // The line screen is started directly with an intent rather than through settings.
        val lines = MineHost.start(Intent(app, ResetLineActivity::class.java))
        assertTrue(MineHost.texts(lines).containsAll(listOf("默认线路", "备用线路")))
        MineHost.tap(lines, "备用线路")
        MineHost.click(lines.findViewById(R.id.btn_reset_line_save))
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast())
        // Choosing 备用线路 saves id "2" under KEY_RESET_LINE_ID. Saving must open no other screen, so
        // nextIntent is null.
        assertEquals("2", LocalRemark.getRemark(LocalRemark.KEY_RESET_LINE_ID))
        assertNull(MineHost.nextIntent())
    }
}
