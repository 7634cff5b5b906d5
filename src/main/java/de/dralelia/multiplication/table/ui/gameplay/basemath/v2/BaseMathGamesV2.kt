/*
 * Adapts math sessions from the com.aldatra base math library to the app's game classes. A
 * Complication or game type is turned into a MathGame config, `BaseMathSession.createSession`
 * builds a session from it, and a private adapter wraps that session. Each adapter's
 * `nextQuestion` pulls a `ProducedQuestion` from the session and copies its fields into the state
 * the base game class reads. `TrainingBridge` builds a new slot game for each question and exposes
 * it through `getCurrentGame`, so `nextQuestion` must run before that slot exists.
 * `OtherBalanceGame` instead fixes its single question when it is constructed.
 */
package de.dralelia.multiplication.table.ui.gameplay.basemath.v2

import android.content.Context
import android.text.Html
import androidx.compose.runtime.internal.StabilityInferred
import com.aldatra.base.math.v2.BalanceState
import com.aldatra.base.math.v2.BaseMathSession
import com.aldatra.base.math.v2.MathGame
import com.aldatra.base.math.v2.MathOp
import com.aldatra.base.math.v2.MathPresentation
import com.aldatra.base.math.v2.ProducedQuestion
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.gameplay.model.Complication
import de.dralelia.multiplication.table.ui.gameplay.model.QuestionGame
import de.dralelia.multiplication.table.ui.gameplay.model.TrainingGame
import de.dralelia.multiplication.table.ui.gameplay.model.game.GameType
import de.dralelia.multiplication.table.ui.gameplay.model.game.SimpleBalanceGame
import de.dralelia.multiplication.table.ui.gameplay.model.game.TrueFalseGame
import de.dralelia.multiplication.table.ui.gameplay.model.game.base.BrainGame
import de.dralelia.multiplication.table.ui.other_games.balance.model.BalanceGame
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import de.dralelia.multiplication.table.utils.HtmlUtils
import de.dralelia.multiplication.table.utils.PreferenceUtils
import unnamed.StringHelpers

@StabilityInferred(parameters = 0)
object BaseMathGamesV2 {

    /**
     * Maps a Complication to a MathGame config. Both Learn types use `staticNumber` as the factor
     * and differ only in `allowDivision`, with a range of 12 when the extended table preference is
     * on and 10 otherwise. Arena feeds `startLevel` into `startLives`, `minNumber` into
     * `numberBound` and `maxNumber` into `balanceBound`.
     */
    @JvmStatic
    fun createMathGame(complication: Complication): MathGame {
        val type = complication.complicationType
        val number = complication.staticNumber

        return when (type) {
            Complication.ComplicationType.MULTIPLICATION_TABLE_LEARN ->
                MathGame.Learn(
                    allowDivision = false,
                    factor = number,
                    range = if (PreferenceUtils.isExtendedTableEnabled()) 12 else 10
                )
            Complication.ComplicationType.MULTIPLICATION_TABLE_DIVISION_LEARN ->
                MathGame.Learn(
                    allowDivision = true,
                    factor = number,
                    range = if (PreferenceUtils.isExtendedTableEnabled()) 12 else 10
                )
            Complication.ComplicationType.MULTIPLICATION_TABLE_ARENA ->
                MathGame.ArenaOperations(
                    startLives = complication.startLevel,
                    numberBound = complication.minNumber,
                    balanceBound = complication.maxNumber
                )
            else -> {
                // The list always comes out in the order PLUS, MINUS, MULTIPLICATION, DIVISION,
                // whatever order `complication.operations` uses, and holds each op at most once.
                // If none of the four appear, an empty list is passed on as it is.
                val active = buildList {
                    if (Complication.ComplicationType.PLUS in complication.operations) add(MathOp.PLUS)
                    if (Complication.ComplicationType.MINUS in complication.operations) add(MathOp.MINUS)
                    if (Complication.ComplicationType.MULTIPLICATION in complication.operations) add(MathOp.MULTIPLICATION)
                    if (Complication.ComplicationType.DIVISION in complication.operations) add(MathOp.DIVISION)
                }
                // Presentation codes 1, 3 and 4 map to TRUE_FALSE, INPUT and BALANCE, and every
                // other value, including 2, falls to TEST. `TrainingBridge` repeats this mapping,
                // so both places must change together.
                val presentation = when (complication.presentationType) {
                    1 -> MathPresentation.TRUE_FALSE
                    3 -> MathPresentation.INPUT
                    4 -> MathPresentation.BALANCE
                    else -> MathPresentation.TEST
                }
                MathGame.Operations(
                    operations = active,
                    presentation = presentation,
                    numberBound = complication.minNumber,
                    balanceBound = complication.maxNumber
                )
            }
        }
    }

    /**
     * For MULTIPLICATION_TABLE, `isArena` swaps the session config for `MathGame.ArenaBalance`,
     * but the complication is still passed in and decides the presentation. `level` is used only
     * for INPUT_MATH, and any other GameType gets a LevelTrueFalseGame.
     */
    @JvmStatic
    fun createGame(
        type: GameType,
        complication: Complication,
        level: Int,
        isArena: Boolean
    ): BrainGame = when (type) {
        GameType.MULTIPLICATION_TABLE ->
            TrainingBridge(complication, BaseMathSession.createSession(if (isArena) MathGame.ArenaBalance else createMathGame(complication)))
        GameType.INPUT_MATH ->
            FixedOperationGame(BaseMathSession.createSession(MathGame.LevelOperation(level)))
        else ->
            LevelTrueFalseGame(BaseMathSession.createSession(MathGame.LevelTrueFalse))
    }

    /**
     * Builds the same bridge as the MULTIPLICATION_TABLE branch of `createGame`, with no arena
     * option.
     */
    @JvmStatic
    fun createTrainingGame(complication: Complication): TrainingGame =
        TrainingBridge(complication, BaseMathSession.createSession(createMathGame(complication)))

    /**
     * BALANCE uses `index` once, as the random seed for a single question, while every other
     * OtherGameType gets a HardMath session.
     */
    @JvmStatic
    fun createOtherGame(type: OtherGameType, index: Int): QuestionGame =
        if (type == OtherGameType.BALANCE) OtherBalanceGame(index)
        else HardMathGame(BaseMathSession.createSession(MathGame.HardMath))

    /**
     * `level` is ignored in `nextQuestion` because it is already part of the session config; only
     * `rnd` goes to the session.
     */
    private class FixedOperationGame(private val session: BaseMathSession) : BrainGame() {
        init {
            // Placeholder question built on creation; the result is not kept.
            ProducedQuestion("", "", 0)
        }

        override fun getQuestions(): ArrayList<String> = session.wrongAnswers()

        override fun nextQuestion(rnd: Int, level: Int): String {
            val produced = session.produceQuestion(rnd)
            taskText = produced.template
            rightAnswer = produced.rightAnswer
            firstNumber = produced.first
            return produced.returnedText
        }
    }

    /**
     * Copies the same fields as FixedOperationGame plus the true/false verdict and the wrong
     * answer text that TrueFalseGame needs.
     */
    private class LevelTrueFalseGame(private val session: BaseMathSession) : TrueFalseSlot() {
        override fun getQuestions(): ArrayList<String> = session.wrongAnswers()

        override fun nextQuestion(rnd: Int, level: Int): String {
            val produced = session.produceQuestion(rnd)
            statementIsTrue = produced.statementIsTrue
            wrongAnswerText = produced.wrongAnswerText
            taskText = produced.template
            rightAnswer = produced.rightAnswer
            firstNumber = produced.first
            return produced.returnedText
        }
    }

    private class TrainingBridge(
        complication: Complication,
        private val session: BaseMathSession
    ) : TrainingGame(complication) {

        /**
         * Computed once at construction, so every question in this bridge's lifetime uses the same
         * slot type.
         */
        private val presentation = when (complication.presentationType) {
            1 -> MathPresentation.TRUE_FALSE
            3 -> MathPresentation.INPUT
            4 -> MathPresentation.BALANCE
            else -> MathPresentation.TEST
        }

        override fun getQuestions(): ArrayList<String> = session.wrongAnswers()

        /**
         * Modes other than Learn never run out; Learn mode ends once its `remainingFactors` are
         * empty.
         */
        override fun hasQuestionsLeft(): Boolean =
            session.mode !is BaseMathSession.Mode.Learn ||
                (session.mode as BaseMathSession.Mode.Learn).remainingFactors.isNotEmpty()

        /**
         * Before the first `nextQuestion` call `activeGame` is null and the parent's game is
         * returned instead.
         */
        override fun getCurrentGame(): BrainGame = activeGame ?: super.getCurrentGame()

        /**
         * Each call creates a fresh slot, so no state from the previous question carries over into
         * the game returned by `getCurrentGame`.
         */
        override fun nextQuestion(rnd: Int, level: Int): String {
            val produced = session.produceQuestion(rnd)
            val game = when (presentation) {
                MathPresentation.TRUE_FALSE -> TrueFalseSlot().apply {
                    statementIsTrue = produced.statementIsTrue
                    wrongAnswerText = produced.wrongAnswerText
                    taskText = produced.template
                    rightAnswer = produced.rightAnswer
                    firstNumber = produced.first
                }
                MathPresentation.BALANCE -> BalanceSlot().apply {
                    // If the produced question carries no balance, the slot keeps its defaults:
                    // empty texts and 1 for both digit counts.
                    produced.balance?.let { balance ->
                        balanceState = balance
                        firstAnswer = balance.firstAnswer
                        secondAnswer = balance.secondAnswer
                        taskText = balance.questionText
                        rightAnswer = produced.rightAnswer
                        firstNumber = produced.first
                    }
                }
                else -> OperationSlot().apply {
                    taskText = produced.template
                    rightAnswer = produced.rightAnswer
                    firstNumber = produced.first
                }
            }
            activeGame = game
            return produced.returnedText
        }
    }

    /**
     * Open so that it can be used directly by TrainingBridge and also serve as the base of
     * LevelTrueFalseGame.
     */
    private open class TrueFalseSlot : TrueFalseGame()

    private class OperationSlot : BrainGame() {
        init {
            // Placeholder question built on creation; the result is not kept.
            ProducedQuestion("", "", 0)
        }

        /**
         * Returns the `taskText` that TrainingBridge already set, so calling it does not advance
         * anything.
         */
        override fun nextQuestion(rnd: Int, level: Int): String = taskText
    }

    /**
     * Every getter reads from `balanceState`, which TrainingBridge sets right after construction,
     * and each falls back to a default while it is null.
     */
    private class BalanceSlot : SimpleBalanceGame() {
        var balanceState: BalanceState? = null

        override fun getLeftText(): String = balanceState?.firstQuestion ?: ""

        override fun getRightText(): String = balanceState?.secondQuestion ?: ""

        /**
         * Compares the two question strings, not the numeric answers, unlike OtherBalanceGame's
         * formatted question.
         */
        override fun getEquation(): String =
            balanceState?.let { state -> state.compare(state.firstQuestion, state.secondQuestion) } ?: ""

        /**
         * With no state, `getRightDigits` returns 1, so the one_one hint is shown.
         */
        override fun getHintText(context: Context): String =
            if (getRightDigits() == 1) context.getString(R.string.balance_input_hint_one_one)
            else context.getString(R.string.balance_input_hint_many_many)

        override fun getLeftDigits(): Int = balanceState?.typeAnswer ?: 1

        override fun getRightDigits(): Int = balanceState?.typeQuestion ?: 1
    }

    private class HardMathGame(private val session: BaseMathSession) : QuestionGame() {
        /**
         * Starts as an empty question, so the getters return "" and 0 until the first
         * `nextQuestion`.
         */
        private var current = ProducedQuestion("", "", 0)

        override fun getQuestions(): ArrayList<String> = session.wrongAnswers()

        override fun nextQuestion(rnd: Int, level: Int): String {
            val produced = session.produceQuestion(rnd)
            current = produced
            return produced.returnedText
        }

        override fun getQuestionText(): String = current.template

        override fun getCorrectAnswer(): Int = current.rightAnswer

        /**
         * Every "?" in the template becomes %s and is filled from a single argument, the result of
         * StringHelpers.concatFourParts with the answer and the primary colour font tags. The
         * template must therefore hold at most one "?" and no other "%" sequence for `format` to
         * succeed.
         */
        override fun getFormattedQuestion(context: Context): CharSequence =
            Html.fromHtml(
                current.template.replace("?", "%s").format(
                    StringHelpers.concatFourParts(
                        current.rightAnswer,
                        "<font color=\"",
                        HtmlUtils.getColorHex(context, R.color.primary),
                        "\">",
                        "</font>"
                    )
                )
            )
    }

    /**
     * The question is produced once from a new OtherBalance session, with `index` as the seed;
     * `nextQuestion` returns "" and never replaces it.
     */
    private class OtherBalanceGame(index: Int) : BalanceGame() {
        private val question: ProducedQuestion =
            BaseMathSession.createSession(MathGame.OtherBalance).produceQuestion(index)

        override fun getLeftNumber(): Int = question.balance?.firstAnswer ?: 0

        override fun getRightNumber(): Int = question.balance?.secondAnswer ?: 0

        override fun getLeftText(): String = question.balance?.firstQuestion ?: ""

        override fun getRightText(): String = question.balance?.secondQuestion ?: ""

        override fun getQuestionText(): String = question.balance?.questionText ?: ""

        /**
         * Wraps the comparison of the two answers, as strings, in a primary coloured font tag;
         * without a balance the tag is left empty.
         */
        override fun getFormattedQuestion(context: Context): CharSequence =
            Html.fromHtml(
                "<font color=\"" + HtmlUtils.getColorHex(context, R.color.primary) + "\">" +
                    (
                        question.balance?.let { balance ->
                            balance.compare(
                                balance.firstAnswer.toString(),
                                balance.secondAnswer.toString()
                            )
                        } ?: ""
                    ) +
                    "</font>"
            )

        override fun nextQuestion(rnd: Int, level: Int): String = ""

        /**
         * Digit counts default to 0 here, while BalanceSlot defaults to 1.
         */
        override fun getLeftDigits(): Int = question.balance?.typeAnswer ?: 0

        override fun getRightDigits(): Int = question.balance?.typeQuestion ?: 0
    }
}
