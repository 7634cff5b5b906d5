/*
 * Drives the arena host activity under Robolectric through whole user flows: the close button
 * leaves the first screen, the test waits for the battle's views, and it checks the game-over
 * text, the stored preferences and whether the activity finishes. Each test builds its own
 * activity with setup(). The idle helper advances the main looper's clock in 200 ms steps until a
 * view shows up, so the battle's timers run without real waiting. Tests that need preset state
 * write to the "arena" shared preferences before or after building the activity.
 */
package com.aldatra.arena

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.aldatra.arena.model.complication.ArenaGameType
import com.aldatra.arena.ui.battle.ArenaBattleFragmentArgs
import de.dralelia.multiplication.table.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The arena job: profile → loading → a battle of ten answers → game over, with the XP saved. */
@RunWith(RobolectricTestRunner::class)
class ArenaJobTest {

    /**
     * Polls the lookup, moving the looper's clock 200 ms each turn, for at most five seconds of
     * wall time; if the view never appears, the final !! throws and the test fails, unless a
     * caller wraps the call in runCatching.
     */
    private fun idle(activity: ArenaHostActivity, until: () -> View?): View {
        val end = System.currentTimeMillis() + 5000
        while (until() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // The short real sleep gives work off the main thread time to post back before the
            // next poll.
            Thread.sleep(10)
        }
        return until()!!
    }

    @Test
    fun battleIsPlayedToGameOverAndXpIsSaved() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val activity = Robolectric.buildActivity(ArenaHostActivity::class.java, Intent(app, ArenaHostActivity::class.java)).setup().get()
        // Clicking closeButton is the step that moves past the first screen into loading and then
        // the battle.
        activity.findViewById<Button>(R.id.closeButton).performClick()
        repeat(10) {
            // Each round waits until progressFrame's first child is a ViewGroup of answers; the
            // right answer is the child tagged true, so ten loops give ten right answers.
            val answers = idle(activity) { (activity.findViewById<ViewGroup>(R.id.progressFrame)?.getChildAt(0) as? ViewGroup) } as ViewGroup
            (0 until answers.childCount).map { answers.getChildAt(it) }.first { it.tag == true }.performClick()
        }
        val points = idle(activity) { activity.findViewById<TextView>(R.id.pointsText) } as TextView
        // Ten right answers of 5 points and the win bonus of 20.
        assertEquals("+70 XP", points.text.toString())
        // The same 70 must also reach the "points" key of the "arena" preferences; the default 0
        // would mean nothing was saved.
        assertEquals(70, app.getSharedPreferences("arena", Context.MODE_PRIVATE).getInt("points", 0))
        // Continue ends the battle and closes the arena.
        val found = ArrayList<View>()
        // Continue is found by its text, and single() fails if no view, or more than one, shows
        // it.
        activity.window.decorView.findViewsWithText(found, app.getString(R.string.arena_continue), View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        assertTrue(activity.isFinishing)
    }

    /** The competitor's tenth round ends the battle though the player has not answered. */
    @Test
    fun competitorsFinishEndsTheBattle() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val activity = Robolectric.buildActivity(ArenaHostActivity::class.java, Intent(app, ArenaHostActivity::class.java)).setup().get()
        activity.findViewById<Button>(R.id.closeButton).performClick()
        idle(activity) { activity.findViewById<View>(R.id.progressFrame) }
        // Once progressFrame exists, a minute of looper time passes with no answer given, so with
        // no right answers the gain shown is +0 XP.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        val points = idle(activity) { activity.findViewById<TextView>(R.id.pointsText) } as TextView
        assertEquals("+0 XP", points.text.toString())
    }

    @Test
    fun profileBarShowsThePointsGainedInTheLevel() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // commit() writes at once, so 70 is stored before the activity reads it during setup.
        app.getSharedPreferences("arena", Context.MODE_PRIVATE).edit().putInt("points", 70).commit()
        val activity = Robolectric.buildActivity(ArenaHostActivity::class.java, Intent(app, ArenaHostActivity::class.java)).setup().get()
        // 70 points minus the level's start of 50 gives progress 20, and its span of 120 − 50
        // gives max 70.
        val bar = activity.findViewById<ProgressBar>(R.id.progressBar)
        // Level 2 runs from 50 to 120 points.
        assertEquals(20 to 70, bar.progress to bar.max)
    }

    @Test
    fun multiplicationTableBattleAsksSumsWithAQuestionMark() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // The loading screen draws the battle's game type: the arena is entered until it draws the table.
        var tries = 0
        lateinit var activity: ArenaHostActivity
        do {
            // Gives up with IllegalStateException after 40 activities, so an unlucky run cannot
            // loop forever.
            check(tries++ < 40)
            activity = Robolectric.buildActivity(ArenaHostActivity::class.java, Intent(app, ArenaHostActivity::class.java)).setup().get()
            activity.findViewById<Button>(R.id.closeButton).performClick()
            idle(activity) { activity.findViewById<View>(R.id.progressFrame) }
            // The battle fragment is the nav host's only child, and its navigation arguments carry
            // the game type that was drawn.
            val battle = activity.supportFragmentManager.findFragmentById(R.id.arenaNavHost)!!.childFragmentManager.fragments.single()
        } while (ArenaBattleFragmentArgs.fromBundle(battle.requireArguments()).gameType != ArenaGameType.MULTIPLICATION_TABLE)
        val question = activity.findViewById<TextView>(R.id.messageText).text.toString()
        // Digits or a question mark on each side, for example "7 × ? = 42"; the question is the
        // failure message.
        assertTrue(question, Regex("[\\d?]+ × [\\d?]+ = [\\d?]+").matches(question))
        // Exactly one of the three numbers is hidden.
        assertEquals(1, question.count { it == '?' })
    }

    /** A battle that cannot be loaded closes the arena with a message instead of searching forever. */
    @Test
    fun failedLoadingClosesTheArenaWithAMessage() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val activity = Robolectric.buildActivity(ArenaHostActivity::class.java, Intent(app, ArenaHostActivity::class.java)).setup().get()
        // The stored avatar is one the arena does not have, so loading the battle fails.
        app.getSharedPreferences("arena", Context.MODE_PRIVATE).edit().putInt("avatar", 99).commit()
        activity.findViewById<Button>(R.id.closeButton).performClick()
        // idle returns only once the activity is finishing; runCatching swallows the throw if that
        // never happens, so the assertions below report the failure.
        runCatching { idle(activity) { activity.window.decorView.takeIf { activity.isFinishing } } }
        assertEquals(app.getString(R.string.try_again_later), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
