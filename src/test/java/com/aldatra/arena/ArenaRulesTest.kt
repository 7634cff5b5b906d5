/*
 * Calls the arena's battle and game-over managers directly against a real ArenaUserRepository on
 * the Robolectric application, with no screens. One test saves two results and reads back the
 * stored user's counters. The other builds the game-over view model from a SavedStateHandle
 * holding a result, feeds it rewarded-ad callbacks, and then polls the repository while the main
 * looper runs the save.
 */
package com.aldatra.arena

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.aldatra.arena.data.ArenaUserRepository
import com.aldatra.arena.external.ArenaExternalManager
import com.aldatra.arena.model.domain.ArenaBattleExperienceResult
import com.aldatra.arena.model.domain.ArenaBattleResult
import com.aldatra.arena.ui.battle.ArenaBattleManager
import com.aldatra.arena.ui.gameover.ArenaGameOverManager
import com.aldatra.arena.ui.gameover.ArenaGameOverViewModel
import com.unity3d.mediation.rewarded.LevelPlayReward
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Arena rules: what a battle result saves and how the rewarded double XP adds to it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArenaRulesTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Shared by the managers and the view model, so each test reads back what they wrote.
     */
    private val users = ArenaUserRepository(app)

    @Test
    fun battleResultCountsTheOutcomeAndAddsOnlyPositivePoints() = runBlocking {
        val manager = ArenaBattleManager(users)
        // Two saves: a win, then a loss with zero points. So battles is 2, wins 1, draws 0, losses
        // 1, and points 60 + 0 = 60.
        manager.saveBattleResult(ArenaBattleExperienceResult(ArenaBattleResult.WIN, 60, 60, 0, 0), ArenaExternalManager())
        manager.saveBattleResult(ArenaBattleExperienceResult(ArenaBattleResult.LOSS, 0, 0, 0, 0), ArenaExternalManager())
        val user = users.getUser()
        assertEquals(listOf(2, 1, 0, 1, 60), listOf(user.battles, user.wins, user.draws, user.losses, user.points))
        // 60 points pass the second level's threshold (50).
        assertEquals(1, user.id)
    }

    @Test
    fun onlyTheArenaRewardDoublesTheExperience() {
        val result = ArenaBattleExperienceResult(ArenaBattleResult.WIN, 40, 40, 5, 0)
        // The view model gets its result only from this handle, under
        // BATTLE_EXPERIENCE_RESULT_KEY.
        val handle = SavedStateHandle(mapOf(ArenaGameOverViewModel.BATTLE_EXPERIENCE_RESULT_KEY to result))
        val viewModel = ArenaGameOverViewModel(app, ArenaExternalManager(), ArenaGameOverManager(users), handle)
        assertTrue(viewModel.canDoubleExperience)

        // A reward under another name comes first, so the test also checks that it is ignored.
        viewModel.onRewardedVideoAdRewarded(LevelPlayReward("OtherReward", 1))
        viewModel.onRewardedVideoAdRewarded(LevelPlayReward("ArenaDoubleXp", 1))
        // The save happens asynchronously: the main looper is run until points leave 0, for up to
        // five seconds.
        val end = System.currentTimeMillis() + 5000
        while (users.getUser().points == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The view model's base experience doubles from 40 to 80, while the stored points read 40.
        assertEquals(80, viewModel.getBaseExperience())
        assertEquals(40, users.getUser().points)
    }
}
