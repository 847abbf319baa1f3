/*
 * Robolectric tests of the audio player, driven through Playback. Each test starts from
 * Playback.fresh and ends with Playback.leave. setUp registers 60-second media for the four audio
 * ids so ShadowMediaPlayer can prepare them. open launches AudioPlayActivity through startAudioAct
 * from a plain activity and follows it. The first test walks free book 101 through next and
 * previous, speed, repeat mode and pause, then checks progress reported to the backend, progress
 * stored locally, and the floating player. The second test checks what trial book 102 lets a
 * logged-out user hear. The third test opens the manuscript from the player and from a camp
 * lesson.
 */
package com.jz.jxzparents.play

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jz.jxzparents.AppHost
import com.jz.jxzparents.R
import com.jz.jxzparents.TestBackend
import com.jz.jxzparents.extension.startAudioAct
import com.jz.jxzparents.player.tools.LastPlayRecordManager
import com.jz.jxzparents.player.tools.PlayRecordManager
import com.jz.jxzparents.ui.play.AudioPlayActivity
import com.jz.jxzparents.ui.play.detail.AudioContentActivity
import com.jz.jxzparents.widget.dialog.PlayListDialog
import com.jz.jxzparents.widget.dialog.VideoPlaySpeedDialog
import com.lzf.easyfloat.EasyFloat
import com.lzx.starrysky.StarrySky
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.util.DataSource

/** The audio player, its controls, notification, floating window, progress records and manuscript. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AudioPlayTest {
    /**
     * A getter, so each use reads StarrySky.with() again rather than keeping one instance across
     * tests.
     */
    private val player get() = StarrySky.with()
    /**
     * Builds the URL for an audio id; for example, 1011 gives base + "media/audio-1011.mp3". The
     * same string keys both the shadow's media info and PlayRecordManager's local records.
     */
    private fun audio(id: Int) = TestBackend.server.baseUrl() + "media/audio-$id.mp3"

    @Before
    fun setUp() {
        Playback.fresh()
        for (id in listOf(1011, 1012, 1021, 1022)) {
            // MediaInfo(60_000, 0) gives each file a 60 s duration and no preparation delay. Any
            // audio URL not registered here cannot be prepared by the shadow player.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio(id)), ShadowMediaPlayer.MediaInfo(60_000, 0))
        }
    }

    @After
    fun tearDown() = Playback.leave()

    private fun open(productId: String, bookId: String): AudioPlayActivity {
        Playback.from().startAudioAct(productId, "1", bookId)
        return Playback.followStarted() as AudioPlayActivity
    }

    @Test
    fun playsAFreeBookWithItsControlsNotificationAndFloatingPlayer() {
        // Overlays are allowed up front so that the floating player can show later when the screen
        // is left.
        ShadowSettings.setCanDrawOverlays(true)
        Playback.login()
        val screen = open("101", "1011")
        assertTrue(AppHost.texts(screen.window.decorView).contains("第一章 捡到一颗苹果"))
        assertEquals("1011", player.nowPlayingSongInfo?.songId)
        assertTrue(player.isPlaying)

        // Next moves from 1011 to 1012. later() lets 600 ms pass, which is beyond the app's 500 ms
        // tap guard.
        Playback.tap(screen.findViewById(R.id.iv_audio_play_next))
        Playback.later()
        assertEquals("1012", player.nowPlayingSongInfo?.songId)

        // the notification's previous button, handled by AudioPlayerNotificationReceiver
        val notifications = shadowOf(screen.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // The single notification's action titled "Previous" is fired by sending its PendingIntent
        // directly. This moves playback back to 1011.
        val previous = notifications.single().actions.first { it.title == "Previous" }
        previous.actionIntent.send()
        Playback.later()
        assertEquals("1011", player.nowPlayingSongInfo?.songId)

        Playback.tap(screen.findViewById(R.id.tv_audio_play_speed_btn))
        val speeds = screen.supportFragmentManager.fragments.filterIsInstance<VideoPlaySpeedDialog>().single()
        val list = Playback.find(speeds.requireView(), RecyclerView::class.java)!!
        // Row 4 of the speed list is 1.5×. Both the player's speed and the button label 语速1.5倍
        // must reflect it.
        Playback.tap(list.findViewHolderForAdapterPosition(4)!!.itemView)
        assertEquals(1.5f, player.getPlaybackSpeed())
        assertEquals("语速1.5倍", screen.findViewById<TextView>(R.id.tv_audio_play_speed_btn).text.toString())

        Playback.tap(screen.findViewById(R.id.tv_audio_play_play_mode))
        // One tap on the play-mode button changes the repeat mode to 200. leave sets it back to
        // 100 for the next test.
        assertEquals(200, player.getRepeatMode().repeatMode)

        // 5 s of playing pass before the pause. The backend must then hold at least 5 (seconds)
        // for 1011, the local record at least 5,000 (ms), and the last-play record must point to
        // 1011.
        Playback.later(5_000)
        Playback.tap(screen.findViewById(R.id.rly_audio_play_play_or_stop))
        assertFalse(player.isPlaying)
        assertTrue(Playback.listened().get("1011").asInt >= 5)
        assertTrue(PlayRecordManager.getRecord(audio(1011)) >= 5_000)
        assertEquals("1011", LastPlayRecordManager.getPlayRecord()!!.bookId)

        // leaving while it plays keeps the floating player, which opens the player again
        Playback.tap(screen.findViewById(R.id.rly_audio_play_play_or_stop))
        // Playback is resumed first, so the screen is left while audio plays, which is the case
        // that keeps the floating player.
        Playback.tap(screen.findViewById(R.id.iv_audio_play_back))
        assertTrue(screen.isFinishing)
        // A new plain activity comes to the front, and the float tagged "playerFloat" must be
        // visible on it.
        Playback.from()
        val float = EasyFloat.getFloatView("playerFloat")!!
        assertEquals(View.VISIBLE, (float.parent as View).visibility)
        Playback.tap(float)
        // Tapping the float reopens the player with the book id 1011 and product id 101 of what
        // was playing.
        val again = Playback.followStarted() as AudioPlayActivity
        assertEquals("1011", again.intent.getStringExtra("intent_book_id"))
        assertEquals("101", again.intent.getStringExtra("intent_product_id"))
    }

    @Test
    fun aTrialBookPlaysOnlyWhatCanBeListenedTo() {
        // No login happens in this test, so trial book 102 is opened as a logged-out user.
        val screen = open("102", "1021")
        assertEquals("1021", player.nowPlayingSongInfo?.songId)
        Playback.tap(screen.findViewById(R.id.lly_audio_play_show_play_list))
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<PlayListDialog>().single()
        val rows = Playback.find(dialog.requireView(), RecyclerView::class.java)!!
        // Row 1 of the play list, the second item, is disabled because it cannot be listened to.
        assertFalse(rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.layout_item_play_list).isEnabled)
        dialog.dismiss()

        // Next does not move past 1021, since the following item is not listenable.
        Playback.tap(screen.findViewById(R.id.iv_audio_play_next))
        Playback.later()
        assertEquals("1021", player.nowPlayingSongInfo?.songId)

        // logged out: listening is kept on the device only
        Playback.later(3_000)
        Playback.tap(screen.findViewById(R.id.rly_audio_play_play_or_stop))
        // After 3 s of play, the local record for 1021 is above zero, but the backend has no entry
        // for it because nobody is logged in.
        assertTrue(PlayRecordManager.getRecord(audio(1021)) > 0)
        assertFalse(Playback.listened().has("1021"))

        screen.finish()
        player.stopMusic()
        // Opening 1022 directly after stopping must leave nothing playing, since 1022 is not
        // listenable.
        open("102", "1022")
        assertEquals(null, player.nowPlayingSongInfo)
    }

    @Test
    fun theManuscriptOpensFromThePlayerOrACampTask() {
        val screen = open("101", "1012")
        // The manuscript opens AudioContentActivity. Its WebView is loaded through
        // loadDataWithBaseURL with HTML containing the text of the item playing, 1012.
        Playback.tap(screen.findViewById(R.id.lly_audio_play_show_text_page))
        val content = Playback.followStarted() as AudioContentActivity
        val page = Playback.find(content.window.decorView, WebView::class.java)!!
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("它把苹果分给了小兔和松鼠。"))
        // after 上一个, 文稿 opens the item now playing
        Playback.tap(screen.findViewById(R.id.iv_audio_play_last))
        Playback.later()
        Playback.tap(screen.findViewById(R.id.lly_audio_play_show_text_page))
        val previous = Playback.followStarted() as AudioContentActivity
        assertTrue(shadowOf(Playback.find(previous.window.decorView, WebView::class.java)!!).lastLoadDataWithBaseURL.data.contains("小刺猬在树下捡到一颗红苹果。"))

        // A camp (type 5) lesson, as its catalog's task of type 14 opens it: api/camp/financingStudy by chapter.
        TestBackend.server.edit { it.getAsJsonObject("lesson_texts").addProperty("31011", "横要写得又平又稳。") }
        // The lesson text for chapter 31011 is added to the backend's lesson_texts first.
        // AudioContentActivity.start then opens it directly with type "5" and "301".
        AudioContentActivity.start(Playback.from(), "31011", "5", "301", true)
        val lesson = Playback.followStarted() as AudioContentActivity
        assertTrue(shadowOf(Playback.find(lesson.window.decorView, WebView::class.java)!!).lastLoadDataWithBaseURL.data.contains("横要写得又平又稳。"))
    }
}
