/*
 * Drives the exam, quick test, balance, hard math and statistics screens end to end under
 * Robolectric, moving the main looper's clock forward by hand through idle. Each test taps views,
 * then finds the activity the app started by popping intents from the application's
 * started-activity queue with nextIntent, and builds that activity from the same intent with open.
 * Answers are chosen by reading the current question's correct answer from the playing fragment
 * and tapping a view that matches it or one that does not. Database work on other threads is
 * awaited by polling with waitFor. Timed tests are ended by advancing the clock by TEST_TIME_MS.
 */
package de.dralelia.multiplication.table

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.aldatra.ads.RewardedTestAds
import de.dralelia.multiplication.table.ui.exampreview.ExamPreviewActivity
import de.dralelia.multiplication.table.ui.exampreview.adapter.ExampleStatisticsAdapter
import de.dralelia.multiplication.table.ui.exampreview.ExamplePreviewViewModel.TestDifficulty
import de.dralelia.multiplication.table.ui.gameplay.GameActivity
import de.dralelia.multiplication.table.ui.gameplay.model.Complication
import de.dralelia.multiplication.table.ui.gameplay.model.game.SimpleBalanceGame
import de.dralelia.multiplication.table.ui.gameplay.model.game.TrueFalseGame
import de.dralelia.multiplication.table.ui.home.HomeActivity
import de.dralelia.multiplication.table.ui.home.model.domain.MultiplicationTableMode
import de.dralelia.multiplication.table.ui.other_games.core.OtherGameOverActivity
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameOver
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import de.dralelia.multiplication.table.ui.statistics.model.StatisticsItemType
import de.dralelia.multiplication.table.ui.statistics.ui.StatisticsActivity
import de.dralelia.multiplication.table.ui.statistics.ui.subscription.StatisticsSubscriptionActivity
import de.dralelia.multiplication.table.ui.test.BasePlayingProgressTestFragment
import de.dralelia.multiplication.table.ui.test.PlayingBalanceProgressTestFragment
import de.dralelia.multiplication.table.ui.test.PlayingInputGameProgressTestFragment
import de.dralelia.multiplication.table.ui.test.PlayingQuickGameProgressTestFragment
import de.dralelia.multiplication.table.ui.test.PlayingTrueFalseProgressTestFragment
import de.dralelia.multiplication.table.ui.test.ProgressTestGameOverActivity
import de.dralelia.multiplication.table.ui.views.InputTypeView
import de.dralelia.multiplication.table.utils.PreferenceUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LearningExamTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun clock() {
        // Sets the shadowed clock to the wall clock, so times the app compares against today fall
        // on the real current day.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    /**
     * Advances the main looper's clock by ms and runs every task due by then; with the default 0
     * it only runs what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Work the app hands to background threads (the database) runs in real time. */
    private fun waitFor(done: () -> Boolean) {
        // Polls at most 500 times with 10 ms sleeps, about five seconds, running the looper in
        // between so posted results arrive. On timeout it returns without failing, so the
        // assertion that follows is what reports the failure.
        repeat(500) { if (done()) return; Thread.sleep(10); idle() }
    }

    /** The next screen of the given class that was started; screens opened in between (streak) are skipped. */
    private fun nextIntent(name: String): Intent {
        // Every intent popped here is consumed, including skipped ones. When the queue runs out,
        // nextStartedActivity is null and the !! throws, so a missing screen fails the test
        // instead of looping forever.
        while (true) {
            val intent = shadowOf(app).nextStartedActivity!!
            if (intent.component!!.className == name) return intent
        }
    }

    /**
     * setup takes the activity through create, start and resume, and the idle then runs the work
     * those steps posted.
     */
    private inline fun <reified A : Activity> open(intent: Intent): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get().also { idle() }

    private inline fun <reified A : Activity> openNext(): A = open(nextIntent(A::class.java.name))

    /**
     * The cast throws if the container holds a fragment that does not extend
     * BasePlayingProgressTestFragment, so the exam helpers only work on progress-test screens.
     */
    private fun test(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.game_container) as BasePlayingProgressTestFragment

    /** An exam game of the given kind, started as the exam starts it. */
    private fun openTest(presentationCode: Int): GameActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Builds the game intent the way an exam does, with the given presentation code and the
        // EXAM type. The started GameActivity is then read from the queue instead of being driven
        // through the preview.
        GameActivity.startGame(home, Complication(presentationCode, 0, 0, Complication.ComplicationType.EXAM, 4, 10), TestDifficulty.EASY, false)
        return openNext<GameActivity>()
    }

    /** A game of Home's list, opened by its tile. */
    private fun openFromHome(type: OtherGameType): GameActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        idle()
        // indexOfFirst returns -1 if Home lists no tile of that type, and the view holder lookup
        // below then fails on its !!.
        val position = home.viewModel.items.value!!.indexOfFirst { it.type == type }
        val recycler = home.findViewById<RecyclerView>(R.id.homeRecycler)!!
        // The tile may be off screen, and findViewHolderForAdapterPosition only finds bound rows,
        // so it scrolls and lets layout run first.
        recycler.scrollToPosition(position)
        idle()
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return openNext<GameActivity>()
    }

    /** Taps the option showing the right answer, or another one, and waits for the next question. */
    private fun answerQuick(activity: FragmentActivity, right: Boolean) {
        val correct = test(activity).trainingGame.correctAnswer().toString()
        // first picks the first of the four buttons whose match with the correct answer equals
        // right. For a wrong tap this is any non-matching button, and first throws if no button
        // fits.
        listOf(R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4)
            .map { activity.findViewById<TextView>(it)!! }
            .first { (it.text.toString() == correct) == right }
            .performClick()
        // Three seconds of looper time let the posted step to the next question run before the
        // caller reads the new correct answer.
        idle(3_000)
    }

    private fun timeUp(): Intent {
        // Running the whole test duration at once ends the timer, after any streak screens, on the
        // test's game-over.
        idle(BasePlayingProgressTestFragment.TEST_TIME_MS)
        return nextIntent(ProgressTestGameOverActivity::class.java.name)
    }

    /** Home's exam tile opens the exam preview. */
    private fun examPreview(): ExamPreviewActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        idle()
        // Same tile lookup as openFromHome, but for the exam mode, which opens the preview instead
        // of a game.
        val position = home.viewModel.items.value!!.indexOfFirst { it.type == MultiplicationTableMode.TEST }
        val recycler = home.findViewById<RecyclerView>(R.id.homeRecycler)!!
        recycler.scrollToPosition(position)
        idle()
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return openNext<ExamPreviewActivity>()
    }

    @Test
    fun examFromHomeScoresRightAnswersThenShowsTheResultAndStatistics() {
        val preview = examPreview()
        preview.findViewById<View>(R.id.hardText)!!.performClick()
        // Choosing hard recolours its label to the selected colour.
        assertEquals(app.getColor(R.color.test_setup_selected), preview.findViewById<TextView>(R.id.hardText)!!.currentTextColor)
        // Index 2 of the preview's statistics list is the hard line, which shows a best of 0
        // because nothing has been played yet.
        assertEquals("Hard Best: 0", (preview.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as ExampleStatisticsAdapter).items[2])
        // The counter starts at 20: minus, plus, plus gives 20 - 1 + 1 + 1 = 21.
        listOf(R.id.minusButton, R.id.plusButton, R.id.plusButton).forEach { preview.findViewById<View>(it)!!.performClick() }
        assertEquals("21", preview.findViewById<TextView>(R.id.counterText)!!.text.toString())
        preview.findViewById<View>(R.id.button)!!.performClick()
        val game = openNext<GameActivity>()
        assertTrue(test(game) is PlayingQuickGameProgressTestFragment)
        // Right, wrong, right scores 2, since a wrong answer adds nothing and takes nothing away.
        answerQuick(game, right = true)
        answerQuick(game, right = false)
        answerQuick(game, right = true)
        assertEquals("2", game.findViewById<TextView>(R.id.tvCurrentScore)!!.text.toString())

        val resultIntent = timeUp()
        // The score of 2 beats the empty best, so it is flagged as a high score and saved under
        // the hard difficulty's key.
        assertEquals(2, resultIntent.getIntExtra("result_tag", -1))
        assertTrue(resultIntent.getBooleanExtra("is_high_score_tag", false))
        assertEquals(2, PreferenceUtils.getInt("progress_test_high_score_hard"))
        val result = open<ProgressTestGameOverActivity>(resultIntent)
        assertEquals("2", result.findViewById<TextView>(R.id.resultValueText)!!.text.toString())
        // The completed-test count is written off the main thread, so it is awaited before the
        // result is left.
        waitFor { PreferenceUtils.getTotalCompletedTests() == 1 }
        // Both buttons are tapped on the same result activity. OK returns to the preview, and play
        // again restarts the game at the difficulty chosen in the preview.
        result.findViewById<View>(R.id.okButtonSecond)!!.performClick()
        nextIntent(ExamPreviewActivity::class.java.name)
        result.findViewById<View>(R.id.playAgainButton)!!.performClick()
        assertEquals(TestDifficulty.HARD, nextIntent(GameActivity::class.java.name).getSerializableExtra("test_difficulty"))
        preview.findViewById<View>(R.id.closeButton)!!.performClick()
        assertTrue(preview.isFinishing)

        val statistics = open<StatisticsActivity>(Intent(app, StatisticsActivity::class.java))
        // Waits for the database-backed cards to load with this exam counted.
        waitFor { statistics.viewModel.items.value?.first()?.value == "1" }
        val cards = statistics.viewModel.items.value!!.associateBy { it.type }
        // The single exam's three answers give 1 test, 2 right and 1 wrong.
        assertEquals("1", cards.getValue(StatisticsItemType.CompletedTests).value)
        assertEquals("2", cards.getValue(StatisticsItemType.CorrectAnswers).value)
        assertEquals("1", cards.getValue(StatisticsItemType.WrongAnswers).value)
    }

    @Test
    fun examOfSevenQuestionsEndsOnItsResultAfterTheSeventhAnswer() {
        val preview = examPreview()
        preview.findViewById<View>(R.id.easyText)!!.performClick()
        // Thirteen minus taps from 20 give 7. The game then ends on the seventh answer without
        // waiting for the timer.
        repeat(13) { preview.findViewById<View>(R.id.minusButton)!!.performClick() }
        assertEquals("7", preview.findViewById<TextView>(R.id.counterText)!!.text.toString())
        preview.findViewById<View>(R.id.button)!!.performClick()
        val game = openNext<GameActivity>()
        // it > 0 makes only the first of six answers wrong, so five are right; the seventh, also
        // right, brings the score to 6.
        repeat(6) { answerQuick(game, right = it > 0) }
        assertFalse(game.isFinishing)
        answerQuick(game, right = true)
        assertTrue(game.isFinishing)
        assertEquals(6, nextIntent(ProgressTestGameOverActivity::class.java.name).getIntExtra("result_tag", -1))
    }

    @Test
    fun quickTestFromHomeEndsOnTheTestResultAndKeepsItsBestScore() {
        val game = openFromHome(OtherGameType.QUICK_TEST)
        answerQuick(game, right = true)
        answerQuick(game, right = false)
        val intent = timeUp()
        // Right then wrong scores 1, which is stored as the quick test's best because none existed
        // before.
        assertEquals(1, intent.getIntExtra("result_tag", -1))
        assertTrue(intent.getBooleanExtra("is_separate_game_tag", false))
        assertEquals(1L, OtherGameType.QUICK_TEST.getBestScore())
        val result = open<ProgressTestGameOverActivity>(intent)
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.highScore)!!.visibility)
        result.findViewById<View>(R.id.playAgainButton)!!.performClick()
        // Play again restarts the timer game and finishes the result screen.
        assertTrue(nextIntent(GameActivity::class.java.name).getBooleanExtra("is_timer_test_game", false))
        assertTrue(result.isFinishing)
    }

    /** Balance and Hard math end on the shared game-over with the score of their answers. */
    private fun otherGameOver(): OtherGameOver {
        idle(BasePlayingProgressTestFragment.TEST_TIME_MS)
        // Unlike the exam games, these two report through OtherGameOverActivity, with the outcome
        // packed in one parcelable extra.
        return nextIntent(OtherGameOverActivity::class.java.name).getParcelableExtra(OtherGameOverActivity.EXTRA_GAME_OVER)!!
    }

    @Test
    fun balanceFromHomeEndsOnTheSharedGameOver() {
        val game = openFromHome(OtherGameType.BALANCE)
        val options = listOf(R.id.optionOne, R.id.optionMiddle, R.id.optionTwo)
        repeat(2) { round ->
            val answer = ((test(game).trainingGame.getGame()) as SimpleBalanceGame).answerType
            // (answer + 1) % 3 always picks another of the three options, for example answer 2
            // picks index 0. So round one is right and round two is wrong.
            game.findViewById<View>(options[if (round == 0) answer else (answer + 1) % 3])!!.performClick()
            idle(2_000)
        }
        // One right answer of two gives the score of 1.
        assertEquals(OtherGameOver(OtherGameType.BALANCE, 1, 1, true), otherGameOver())
    }

    @Test
    fun hardMathFromHomeEndsOnTheSharedGameOverAndPlaysAgain() {
        // The stored best of 3 is set before the game opens, so the score of 2 below does not
        // replace it.
        OtherGameType.HARD_MATH.saveBestScore(3)
        val game = openFromHome(OtherGameType.HARD_MATH)
        assertTrue(test(game).questionTextView!!.text.contains("?"))
        // A free hint answers the question.
        game.findViewById<View>(R.id.tvHint)!!.performClick()
        answerQuick(game, right = true)
        answerQuick(game, right = false)
        // The hint and the right tap score 2; the wrong tap adds nothing.
        assertEquals(OtherGameOver(OtherGameType.HARD_MATH, 2, 3, false), otherGameOver())
        // Returns RESULT_OK to the game as the answer to the game-over it started for a result;
        // the game then restarts at a score of 0.
        shadowOf(game).receiveResult(shadowOf(game).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals(0, test(game).score)
    }

    @Test
    fun trueFalseBalanceAndInputTestsScoreOnlyRightAnswers() {
        // Presentation code 1 opens the true/false fragment, as the cast below requires.
        val trueFalse = openTest(1)
        val tf = test(trueFalse) as PlayingTrueFalseProgressTestFragment
        repeat(2) { round ->
            // The first round is answered right, the second wrong.
            val isTrue = (tf.trainingGame.getGame() as TrueFalseGame).isTrue
            // In round one the button that agrees with the statement is pressed, in round two the
            // other one.
            val pressTrue = if (round == 0) isTrue else !isTrue
            trueFalse.findViewById<View>(if (pressTrue) R.id.button_answer_true else R.id.button_answer_false)!!.performClick()
            idle(2_000)
        }
        assertEquals(1, timeUp().getIntExtra("result_tag", -1))

        // Code 4 opens the balance game, scored the same way as from Home: one right and one wrong
        // gives 1.
        val balance = openTest(4)
        val options = listOf(R.id.optionOne, R.id.optionMiddle, R.id.optionTwo)
        repeat(2) { round ->
            val answer = ((test(balance).trainingGame.getGame()) as SimpleBalanceGame).answerType
            val pick = if (round == 0) answer else (answer + 1) % 3
            balance.findViewById<View>(options[pick])!!.performClick()
            idle(2_000)
        }
        assertEquals(1, timeUp().getIntExtra("result_tag", -1))

        val input = openTest(3)
        val inputTest = test(input) as PlayingInputGameProgressTestFragment
        // The input view's first child is the key pad's RecyclerView.
        val keys = input.findViewById<InputTypeView>(R.id.progressTestInputView)!!.getChildAt(0) as RecyclerView
        idle()
        fun type(text: String) = text.forEach { digit ->
            // A partial answer redraws the pad; its keys are laid out again on the next frame.
            idle(20)
            // Keys 1 to 9 sit at positions 0 to 8, delete at 9 and 0 at 10. For example '7' - '1'
            // gives position 6.
            keys.findViewHolderForAdapterPosition(if (digit == '0') 10 else digit - '1')!!.itemView.performClick()
        }
        // The delete key on an empty answer judges nothing.
        keys.findViewHolderForAdapterPosition(9)!!.itemView.performClick()
        val first = inputTest.trainingGame.correctAnswer().toString()
        type(first)
        idle(2_000)
        val second = inputTest.trainingGame.correctAnswer()
        // Repeats (last digit + 1) % 10 across the right answer's length, for example 24 gives
        // "55". The last digit always differs, so the answer is wrong yet just as long, and the
        // input is judged.
        val wrong = ((second + 1) % 10).toString().repeat(second.toString().length)
        type(wrong)
        // The typed answer is shown inside the question text.
        assertTrue(inputTest.questionTextView!!.text.contains(wrong))
        idle(2_000)
        assertEquals(1, inputTest.score)
        assertEquals(1, timeUp().getIntExtra("result_tag", -1))
    }

    @Test
    fun skipCountsAsWrongTheHintHasNoVideoAndALowerScoreIsNoHighScore() {
        // A stored easy best of 5 is above what this run can score.
        PreferenceUtils.putInt(5, "progress_test_high_score_easy")
        val game = openTest(0)
        // No video is loaded yet, so the hint icon only shows the not-available toast.
        game.findViewById<View>(R.id.ivHint)!!.performClick()
        assertEquals(app.getString(R.string.rewardedNotAvailable), ShadowToast.getTextOfLatestToast())
        // A skipped question adds nothing to the score.
        game.findViewById<View>(R.id.tvSkip)!!.performClick()
        idle(3_000)
        answerQuick(game, right = true)
        // Three free hints answer three questions; the fourth finds none left.
        repeat(4) { game.findViewById<View>(R.id.tvHint)!!.performClick(); idle(3_000) }
        assertEquals(app.getString(R.string.no_more), ShadowToast.getTextOfLatestToast())
        val intent = timeUp()
        // One right tap plus three hint answers gives 4, and the skip adds nothing. Since 4 is
        // below the stored 5, the run is not a high score and the best stays 5.
        assertEquals(4, intent.getIntExtra("result_tag", -1))
        assertFalse(intent.getBooleanExtra("is_high_score_tag", true))
        assertEquals(5, PreferenceUtils.getInt("progress_test_high_score_easy"))
    }

    @Test
    fun theHintVideoComesFromTheManagerAndItsRewardAnswersTheQuestion() {
        val game = openTest(0)
        val test = test(game)
        // The fragment creates its rewarded video manager only after some delay, so the test polls
        // for it.
        waitFor { test.rewardedVideoManager != null }
        val manager = test.rewardedVideoManager!!
        RewardedTestAds.load(manager)
        idle()
        game.findViewById<View>(R.id.ivHint)!!.performClick()
        idle()
        // The offer reached the manager: the stand-in has no video, so its load fails.
        assertTrue(test.testState.rewardedVideoShown)
        assertFalse(manager.isRewardedAvailable)
        // Delivering the reward for the hint's description answers the current question, counting
        // one used hint and one point.
        RewardedTestAds.reward(manager, app.getString(R.string.video_hint_description))
        idle(3_000)
        assertEquals(1, test.testState.usedHints)
        assertEquals("1", game.findViewById<TextView>(R.id.tvCurrentScore)!!.text.toString())
    }

    @Test
    fun statisticsWithoutDataOpensThePaywallWhichStaysUnpaid() {
        val statistics = open<StatisticsActivity>(Intent(app, StatisticsActivity::class.java))
        // Any loaded list will do here, because no data was saved in this test.
        waitFor { statistics.viewModel.items.value != null }
        val recycler = statistics.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The accuracy card stays locked without the subscription.
        val accuracy = statistics.viewModel.items.value!!.indexOfFirst { it.type == StatisticsItemType.Accuracy }
        assertFalse(statistics.viewModel.items.value!![accuracy].hasData)
        // Every card lays out its five days.
        statistics.viewModel.items.value!!.indices.forEach {
            recycler.scrollToPosition(it)
            idle()
            // Each card holds its own nested RecyclerView of days, found inside the bound card's
            // view.
            val days = recycler.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)!!
            assertEquals(5, days.childCount)
        }
        recycler.scrollToPosition(accuracy); idle()
        recycler.findViewHolderForAdapterPosition(accuracy)!!.itemView.findViewById<View>(R.id.button)!!.performClick()
        val paywall = openNext<StatisticsSubscriptionActivity>()
        // Starting the trial leaves the paywall open; only back finishes it.
        paywall.findViewById<View>(R.id.btnStartTrial)!!.performClick()
        idle()
        assertFalse(paywall.isFinishing)
        paywall.findViewById<View>(R.id.back)!!.performClick()
        assertTrue(paywall.isFinishing)
    }
}
