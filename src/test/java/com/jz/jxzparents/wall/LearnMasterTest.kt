/*
 * Opens the ranking from the Wall tab of MainActivity by tapping tab and entry texts. It then
 * checks the board, the logged-in user's own line, the same-rank list shown in a dialog, and the
 * rule. When logged out, the board still shows but the user's own line does not.
 */
package com.jz.jxzparents.wall

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jz.jxzparents.AppHost
import com.jz.jxzparents.R
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.wall.WallUi.app
import com.jz.jxzparents.wall.WallUi.assertShows
import com.jz.jxzparents.wall.WallUi.row
import com.jz.jxzparents.wall.WallUi.shown
import com.jz.jxzparents.wall.WallUi.tap
import com.jz.jxzparents.wall.WallUi.texts
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The learning-master ranking of the Wall tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class LearnMasterTest {

    @Before
    fun setUp() = WallUi.reset()

    @After
    fun tearDown() = WallUi.reset()

    private fun openRanking(): Activity {
        // AppHost.run starts MainActivity directly, and settle lets its first requests answer
        // before the taps.
        val main = AppHost.run(Intent(app, MainActivity::class.java))
        WallUi.settle()
        tap(main, "作品墙")
        tap(main, "学习小达人")
        return main
    }

    @Test
    fun rankingShowsTheBoardMyRankTheSameRankListAndTheRule() {
        WallUi.login()
        val main = openRanking()
        assertShows(main, "人气达人榜", "学习 20 天", "学习 18 天", "学习 12 天", "获赞 12 次", "去获赞")

        val board = shown<RecyclerView>(main).first { it.id == R.id.rv_master_rank }
        // Taps the same-rank tag of row 1 in rv_master_rank; row scrolls to the row and lays out
        // the list first, so the holder exists.
        tap(row(board, 1, R.id.lly_rank_same_tag))
        assertShows(main, "获赞 7 次", "获赞 5 次")
        // The same-rank list is a dialog, and dismissing it means the rule icon is found and
        // tapped with no dialog left over the activity.
        ShadowDialog.getLatestDialog().dismiss()
        WallUi.settle()

        tap(shown<ImageView>(main).first { it.id == R.id.iv_learn_master_rule })
        assertShows(main, "排名规则")
    }

    @Test
    fun loggedOutTheBoardShowsWithoutMyRank() {
        val main = openRanking()
        assertShows(main, "学习 20 天", "学习 18 天")
        assertFalse(texts(main).contains("获赞 12 次"))
    }
}
