/*
 * Drives the learn, training and plain input games from Home to their result screen under
 * Robolectric, advancing the main looper's clock by hand. Like the exam tests, it taps views and
 * then picks the next started activity of the wanted class from the application's queue, building
 * it from that intent. Answers come from the playing fragment's game, which knows the correct one.
 * In the flows run here, the result screen opens right after a wrong or timed-out answer. The last
 * test checks the learn game object directly, without any screen.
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
import de.dralelia.multiplication.table.ui.gameplay.BasePlayingFragment
import de.dralelia.multiplication.table.ui.gameplay.basemath.BaseMathGames
import de.dralelia.multiplication.table.ui.gameplay.model.Complication
import de.dralelia.multiplication.table.ui.gameplay.GameActivity
import de.dralelia.multiplication.table.ui.gameplay.PlayingInputGameFragment
import de.dralelia.multiplication.table.ui.home.HomeActivity
import de.dralelia.multiplication.table.ui.home.model.domain.MultiplicationTableMode
import de.dralelia.multiplication.table.ui.learn.MultiplicationTableLearnActivity
import de.dralelia.multiplication.table.ui.learn.details.MultiplicationTableDetailsLearnActivity
import de.dralelia.multiplication.table.ui.preparetest.MultiplicationTableTrainActivity
import de.dralelia.multiplication.table.ui.result.GameResultActivity
import de.dralelia.multiplication.table.utils.PreferenceUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LearningJobsTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun clock() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    /**
     * Advances the paused main looper by ms and runs every task due by then.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The next screen of the given class that was started; screens opened in between (streak) are skipped. */
    private fun nextIntent(name: String): Intent {
        // Pops and drops started intents until one names the class; when the queue is empty the !!
        // throws.
        while (true) {
            val intent = shadowOf(app).nextStartedActivity!!
            if (intent.component!!.className == name) return intent
        }
    }

    private inline fun <reified A : Activity> open(intent: Intent): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get().also { idle() }

    private inline fun <reified A : Activity> openNext(): A {
        return open(nextIntent(A::class.java.name))
    }

    /**
     * Only taps the tile; the caller picks the started screen from the queue.
     */
    private fun home(mode: MultiplicationTableMode) {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        idle()
        val position = home.viewModel.items.value!!.indexOfFirst { it.type == mode }
        val recycler = home.findViewById<RecyclerView>(R.id.homeRecycler)!!
        recycler.scrollToPosition(position)
        idle()
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * The game fragment here is a BasePlayingFragment, so game must be non-null when answers are
     * read from it.
     */
    private fun game(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.game_container) as BasePlayingFragment

    /** Taps the button showing the right answer, or another one. */
    private fun answerQuick(activity: FragmentActivity, right: Boolean) {
        val correct = game(activity).game!!.correctAnswer().toString()
        val button = listOf(R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4)
            .map { activity.findViewById<TextView>(it)!! }
            .first { (it.text.toString() == correct) == right }
        button.performClick()
        // These games need only two seconds of looper time to move on, less than the exam helper
        // waits.
        idle(2_000)
    }

    /**
     * Reads a TextView's text by id under the receiver view, which the tests pass as the window's
     * decor view.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** Home → Learn → the table of 3 → the multiplying game of the given level (1 true/false, 2 four answers). */
    private fun learnLevel(level: Int): GameActivity = open(learnLevelIntent(level))

    /**
     * Returns the game intent unopened, so a test can build its own controller and drive the
     * lifecycle. Position 2 in the learn list is the table of 3, as the assertion on
     * selectedNumber confirms.
     */
    private fun learnLevelIntent(level: Int): Intent {
        home(MultiplicationTableMode.LEARN)
        val learn = openNext<MultiplicationTableLearnActivity>()
        val list = learn.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.button)!!.performClick()
        val details = openNext<MultiplicationTableDetailsLearnActivity>()
        assertEquals(3, details.selectedNumber)
        // The levels row's children map to levels from 1, so level n is child n - 1.
        details.findViewById<android.view.ViewGroup>(R.id.multiplyLevels)!!.getChildAt(level - 1).performClick()
        return nextIntent(GameActivity::class.java.name)
    }

    @Test
    fun learnATableFromHome() {
        val game = learnLevel(2)
        answerQuick(game, right = true)
        answerQuick(game, right = false)
        // The result opens right after the wrong answer, with one right and one wrong answer
        // counted.
        val result = openNext<GameResultActivity>()
        assertEquals("1", result.window.decorView.text(R.id.correctAnswers))
        assertEquals("1", result.window.decorView.text(R.id.wrongAnswers))
        result.findViewById<View>(R.id.buttonRepeat)!!.performClick()
        val back = nextIntent(MultiplicationTableDetailsLearnActivity::class.java.name)
        // Repeat goes back to the details screen of the same table, carried in the multiply extra.
        assertEquals(3, back.getIntExtra("multiply", 0))
    }

    @Test
    fun questionStillTimesOutAfterTheGameWasInTheBackground() {
        val controller = Robolectric.buildActivity(GameActivity::class.java, learnLevelIntent(2)).setup()
        idle()
        // Pausing and stopping, then starting and resuming, puts the game through the background
        // and back before the question's time runs.
        controller.pause().stop()
        controller.start().resume()
        // With no answer given, 10.5 seconds of looper time lets the question time out, which
        // counts as wrong and ends the game.
        idle(10_500)
        val result = openNext<GameResultActivity>()
        assertEquals("1", result.window.decorView.text(R.id.wrongAnswers))
    }

    @Test
    fun learnLevelOneShowsStatementsThatTrueAndFalseJudge() {
        val game = learnLevel(1)
        // Learn states the table's facts with their results, so each statement is true.
        fun assertTrueStatement() {
            val text = game.findViewById<TextView>(R.id.question_text)!!.text
            // matchEntire requires the whole text to be exactly the statement. For example "3 × 4
            // = 12" gives factor 4 and product 12, and 3 × 4 equals 12.
            val (factor, product) = Regex("3 × (\\d+) = (\\d+)").matchEntire(text)!!.destructured
            assertEquals(3 * factor.toInt(), product.toInt())
        }
        assertTrueStatement()
        game.findViewById<View>(R.id.btn_true)!!.performClick()
        idle(2_000)
        assertTrueStatement()
        // Answering false to a true statement is the wrong answer that ends the game.
        game.findViewById<View>(R.id.btn_false)!!.performClick()
        idle(2_000)
        val result = openNext<GameResultActivity>()
        assertEquals("1", result.window.decorView.text(R.id.correctAnswers))
        assertEquals("1", result.window.decorView.text(R.id.wrongAnswers))
    }

    @Test
    fun trainWithFewerQuestionsFromHome() {
        home(MultiplicationTableMode.TRAINING)
        val train = openNext<MultiplicationTableTrainActivity>()
        train.findViewById<View>(R.id.minusButton)!!.performClick()
        // One minus tap from a start of 10 gives 9, still shown in the normal colour.
        assertEquals("9", train.window.decorView.text(R.id.questionsCountView))
        assertEquals(app.getColor(R.color.test_setup_normal), train.findViewById<TextView>(R.id.questionsCountView)!!.currentTextColor)
        train.findViewById<View>(R.id.startButton)!!.performClick()
        val game = openNext<GameActivity>()
        answerQuick(game, right = true)
        answerQuick(game, right = true)
        answerQuick(game, right = false)
        val result = openNext<GameResultActivity>()
        assertEquals("2", result.window.decorView.text(R.id.correctAnswers))
        assertEquals("1", result.window.decorView.text(R.id.wrongAnswers))
        // The chosen count is stored for the next session, and the finished session is counted
        // once.
        assertEquals(9, PreferenceUtils.getInt("training_questions_count"))
        assertEquals(1, PreferenceUtils.getInt("COMPLETED_TRAINING_SESSIONS"))
    }

    @Test
    fun inputGameWaitsOnEmptyAndShortAnswers() {
        // Opens the input game straight from an intent with this complication, bypassing Home.
        val complication = Complication(3, 0, 5)
        val game = open<GameActivity>(Intent(app, GameActivity::class.java).putExtra("complication_type", complication))
        val fragment = game(game) as PlayingInputGameFragment
        val pad = fragment.requireView().findViewById<de.dralelia.multiplication.table.ui.views.InputTypeView>(R.id.input)!!
        val keys = pad.getChildAt(0) as RecyclerView
        idle()
        // The delete key on an empty answer keeps it empty and judges nothing.
        keys.findViewHolderForAdapterPosition(9)!!.itemView.performClick()
        idle(2_000)
        // No score entry means the empty delete press was not judged.
        assertEquals(0, fragment.score.size)
        // A wrong answer as long as the right one ends the game with that answer marked.
        val wrong = ((fragment.game!!.correctAnswer() + 1) % 10).toString().repeat(fragment.game!!.correctAnswer().toString().length)
        wrong.forEach { digit ->
            val position = if (digit == '0') 10 else digit - '1'
            keys.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        idle(2_000)
        // The judged wrong answer is recorded with an X before the typed digits.
        assertEquals("X$wrong", fragment.score.single().userAnswer)
        nextIntent(GameResultActivity::class.java.name)
    }

    @Test
    fun learnGameAsksEachFactOfItsTableOnceThenEnds() {
        // Builds the learn game for the table of 7 directly.
        val game = BaseMathGames.createTrainingGame(
            Complication(2, 7, 0, Complication.ComplicationType.MULTIPLICATION_TABLE_LEARN)
        )
        val answers = mutableListOf<Int>()
        // The do-while records the first question's answer before checking hasLearnMode, and stops
        // when the game reports no learn mode left.
        do {
            game.produceText(answers.size, 0)
            answers += game.correctAnswer()
        } while (game.hasLearnMode())
        // Sorting removes the order, so any order passes. A repeat or a missing fact changes the
        // list, so each of 7 through 70 must come exactly once.
        assertEquals((1..10).map { it * 7 }, answers.sorted())
    }
}
