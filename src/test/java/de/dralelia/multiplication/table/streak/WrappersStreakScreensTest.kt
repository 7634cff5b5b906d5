/*
 * Drives the streak and IQ screens as a user would. StreakRepairActivity.analyzeGameResult stores
 * IQ points, then either shows the IQ result sheet on a level-up or flies a points overlay before
 * calling its finish callback. The home streak button leads to goal choice, the streak screen or
 * the repair screen depending on stored streak state, and repair waits on a paid rewarded video.
 * Much of this work is posted or runs off the main thread, so settle alternates main-looper idling
 * with short real sleeps until a condition holds. Rewarded ads are driven through RewardedTestAds
 * on the activity's rewardedVideoManager.
 */
package de.dralelia.multiplication.table.streak

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.aldatra.ads.RewardedTestAds
import com.aldatra.utils.DateUtil
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.common.iq.datasource.IqDataSourceRepository
import de.dralelia.multiplication.table.common.iq.dialog.IqResultBottomSheetFragment
import de.dralelia.multiplication.table.common.iq.util.IqLevelUtils
import de.dralelia.multiplication.table.streak.datasource.StreakDataSourceRepository
import de.dralelia.multiplication.table.streak.manager.StreakManager
import de.dralelia.multiplication.table.streak.manager.StreakManager.TrackStreakResult
import de.dralelia.multiplication.table.streak.ui.days.StreakDaysActivity
import de.dralelia.multiplication.table.streak.ui.finish.StreakFinishActivity
import de.dralelia.multiplication.table.streak.ui.repair.StreakRepairActivity
import de.dralelia.multiplication.table.streak.ui.streak.StreakActivity
import de.dralelia.multiplication.table.ui.home.HomeActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WrappersStreakScreensTest {

    /**
     * Up to 100 rounds with 20 ms real sleeps, about two seconds plus idling, returning as soon as
     * until() is true. On timeout it returns silently, and the following assertion reports the
     * failure.
     */
    private fun settle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun finishedGameAddsIqPointsWithLevelUpThenOpensStreakFinish() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val iq = IqDataSourceRepository(app)
        val before = runBlocking { iq.pointsFlow.first() }
        // This takes the threshold of the level after the current one. getLevelIndex(before) + 1
        // must be a valid index, so the stored points must be below the last level.
        val next = IqLevelUtils.levelThresholds[IqLevelUtils.getLevelIndex(before) + 1]
        // One point more than the gap guarantees a level-up: with 50 points and a next threshold
        // of 80, scored is 31 and the total reaches 81.
        val scored = next - before + 1f
        val activity = Robolectric.buildActivity(StreakRepairActivity::class.java).setup().get()
        var finished = false

        // The callback only records that it ran, which is what settle waits on after the sheet is
        // dismissed.
        activity.analyzeGameResult(TrackStreakResult.CurrentStreakFinished, scored) { finished = true }
        settle { activity.supportFragmentManager.findFragmentByTag("IqResultBottomSheetFragment") != null }

        // The 0.01 tolerance allows for float rounding in the stored sum.
        assertEquals(before + scored, runBlocking { iq.pointsFlow.first() }, 0.01f)
        val sheet = activity.supportFragmentManager.findFragmentByTag("IqResultBottomSheetFragment") as IqResultBottomSheetFragment
        // Dismissing the sheet lets the flow go on to the callback and then to
        // StreakFinishActivity.
        sheet.dismiss()
        settle { finished }
        assertEquals(StreakFinishActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun pointsWithoutLevelUpFlyToTheBrainThenTheOverlayClosesAndTheFlowGoesOn() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val before = runBlocking { IqDataSourceRepository(app).pointsFlow.first() }
        // Half the gap to the next threshold can never reach it, so the overlay path is taken
        // instead of the result sheet.
        val scored = (IqLevelUtils.levelThresholds[IqLevelUtils.getLevelIndex(before) + 1] - before) / 2
        val activity = Robolectric.buildActivity(StreakRepairActivity::class.java).setup().get()
        var finished = false

        activity.analyzeGameResult(TrackStreakResult.CurrentStreakFinished, scored) { finished = true }
        settle { activity.pointsOverlayView != null }
        // Fake time advances in 200 ms steps, up to 10 seconds, and only while the callback has
        // not run, giving the overlay time to finish.
        repeat(50) { if (!finished) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)) }

        assertTrue(finished && activity.pointsOverlayView == null)
    }

    @Test
    fun homeStreakButtonAsksForAGoalThenShowsTheStreakOrOffersItsRepair() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val manager = StreakManager(StreakDataSourceRepository(app))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Clicks the streak button and returns the intent the home shadow records, or null if
        // settle times out.
        fun openStreak(): android.content.Intent? {
            home.findViewById<android.view.View>(R.id.streakButton).performClick()
            var intent: android.content.Intent? = null
            settle { shadowOf(home).nextStartedActivity?.also { intent = it } != null }
            return intent
        }

        // With no goal chosen yet, the button leads to StreakDaysActivity. That intent is passed
        // on so the screen starts with the same extras.
        val days = openStreak()
        assertEquals(StreakDaysActivity::class.java.name, days?.component?.className)
        val activity = Robolectric.buildActivity(StreakDaysActivity::class.java, days).setup().get()
        settle { activity.findViewById<android.widget.TextView>(R.id.textTwo).text.isNotEmpty() }
        // This picks the two-week row and confirms it. The screen finishes and the stored goal
        // becomes 14.
        activity.findViewById<android.view.View>(R.id.twoDay).performClick()
        activity.findViewById<android.view.View>(R.id.resetBoxButton).performClick()
        settle { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(14, runBlocking { manager.repository.streakDaysFlow.first() })

        // Once the streak is started, the same button leads to StreakActivity instead.
        runBlocking { manager.startStreak() }
        val streak = Robolectric.buildActivity(StreakActivity::class.java, openStreak()).setup().get()
        settle { streak.findViewById<android.widget.TextView>(R.id.bestStreakText).text.isNotEmpty() }
        // compoundDrawables[1] is the drawable at the top of the count text.
        assertTrue(streak.findViewById<android.widget.TextView>(R.id.streakCountText).compoundDrawables[1] != null)
        assertTrue(streak.findViewById<android.widget.ImageView>(R.id.goalImage).drawable != null)

        // A last tracked day three days ago pauses the streak, so the button now leads to
        // StreakRepairActivity.
        runBlocking { manager.repository.setDaysInRowTimeStamp(DateUtil.getTodayDate() - 3L * StreakManager.MILLISECONDS_IN_DAY) }
        assertEquals(StreakRepairActivity::class.java.name, openStreak()?.component?.className)
    }

    /** Choosing another length grows that row and shrinks the one chosen before. */
    @Test
    fun choosingAStreakLengthResizesTheSelectedRow() {
        // The activity is built without an intent, so only its default setup is exercised.
        val activity = Robolectric.buildActivity(StreakDaysActivity::class.java).setup().get()
        settle { activity.findViewById<android.widget.TextView>(R.id.textTwo).text.isNotEmpty() }
        // getDimension returns pixels as a float, and toInt truncates them to match the integer
        // layoutParams.height.
        val big = activity.resources.getDimension(R.dimen.element_streak_days_big_height).toInt()
        val small = activity.resources.getDimension(R.dimen.element_streak_days_small_height).toInt()
        val oneDay = activity.findViewById<android.view.View>(R.id.oneDay)
        val twoDay = activity.findViewById<android.view.View>(R.id.twoDay)
        // Clicking twoDay makes it the selected row and oneDay the previous one, since the
        // assertions expect them big and small.
        twoDay.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(big, twoDay.layoutParams.height)
        assertEquals(small, oneDay.layoutParams.height)
    }

    /** Repair asks the screen's rewarded video; once it paid, the next tap repairs the paused streak. */
    @Test
    fun repairAsksForTheVideoAndRepairsOnceItPaid() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val manager = StreakManager(StreakDataSourceRepository(app))
        runBlocking {
            manager.invalidateStreak()
            // One tracked day, moved back three days, leaves a paused streak with missed days to
            // repair.
            manager.trackStreak()
            manager.repository.setDaysInRowTimeStamp(DateUtil.getTodayDate() - 3L * StreakManager.MILLISECONDS_IN_DAY)
        }
        // Online, so the tap asks for the video rather than saying there is no internet.
        val cm = app.getSystemService(android.net.ConnectivityManager::class.java)
        // Giving the active network the INTERNET capability makes the screen treat the device as
        // online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        val activity = Robolectric.buildActivity(StreakRepairActivity::class.java).setup().get()
        // rewardedVideoManager is set some time after creation, so the test waits until it exists.
        settle { activity.rewardedVideoManager != null }
        val ads = activity.rewardedVideoManager!!
        RewardedTestAds.load(ads)
        val repair = activity.findViewById<android.view.View>(R.id.repairButton)
        // The first tap hands the offer to the loaded manager instead of repairing.
        repair.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.label_no_video), ShadowToast.getTextOfLatestToast())
        // The offer reached the manager: the stand-in has no video to show, so its reload fails.
        assertFalse(ads.isRewardedAvailable)
        // Reporting the reward for the manager's own ad unit counts as paid, so the second tap
        // repairs the streak and finishes the screen.
        RewardedTestAds.reward(ads, ads.adUnitId)
        shadowOf(Looper.getMainLooper()).idle()
        repair.performClick()
        settle { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // After repair, no day is missing.
        assertFalse(runBlocking { manager.isStreakPausedMoreThan(0) })
    }
}
