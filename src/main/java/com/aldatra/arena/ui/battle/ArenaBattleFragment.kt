/*
 * Runs one battle. It builds a math session for the chosen game type, shows both players, starts
 * the competitor in the view model and asks the first question. showQuestion draws a question and
 * its answer buttons, onAnswered scores the answer and advances the round, and finishBattle
 * decides and saves the result. The competitor's score arrives through battleLiveData and its last
 * round through miniBattleEvent, so finishBattle can be reached from either side.
 */
package com.aldatra.arena.ui.battle

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.aldatra.arena.databinding.FragmentArenaBattleBinding
import com.aldatra.arena.model.complication.ArenaGameType
import com.aldatra.arena.model.domain.ArenaBattleExperienceResult
import com.aldatra.arena.model.domain.ArenaBattleResult
import com.aldatra.base.math.v2.BaseMathSession
import com.aldatra.base.math.v2.MathGame
import com.aldatra.base.math.v2.MathOp
import com.aldatra.base.math.v2.MathPresentation
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import java.util.Locale

/**
 * Ten questions against the competitor: each right answer is a point for the player, the
 * competitor scores on its own clock (ArenaBattleViewModel.startCompetitor). After the player's
 * tenth answer or the competitor's tenth round, the result is saved and the game over follows.
 */
@AndroidEntryPoint
class ArenaBattleFragment : Hilt_ArenaBattleFragment(), ArenaQuestionResultListener {

    override val viewModel: ArenaBattleViewModel by viewModels()

    private lateinit var binding: FragmentArenaBattleBinding
    private lateinit var args: ArenaBattleFragmentArgs
    private lateinit var session: BaseMathSession
    /**
     * Zero-based; it equals ROUNDS once the tenth answer is in.
     */
    private var round = 0
    private var playerPoints = 0
    /**
     * Last player2Points value seen from battleLiveData; finishBattle compares against this value.
     */
    private var competitorPoints = 0
    /**
     * Set by the first finishBattle call, so a later call from the other side returns at once and
     * the result is logged and saved only once.
     */
    private var finished = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentArenaBattleBinding.bind(view)
        args = ArenaBattleFragmentArgs.fromBundle(requireArguments())
        session = BaseMathSession.createSession(
            when (args.gameType) {
                ArenaGameType.MULTIPLICATION_TABLE ->
                    MathGame.Operations(arrayListOf(MathOp.MULTIPLICATION), MathPresentation.TEST, 1, 10)
                // The third argument grows with the user's level: level 2, for example, gives 10 +
                // 2 × 5 = 20.
                ArenaGameType.INPUT_MATH -> MathGame.ArenaOperations(args.user.level, 1, 10 + args.user.level * 5)
                ArenaGameType.TRUE_FALSE -> MathGame.LevelTrueFalse
                ArenaGameType.BALANCE -> MathGame.ArenaBalance
            }
        )
        binding.leftName.text = args.user.name
        binding.leftLevel.text = getString(R.string.arena_level_value, args.user.level)
        binding.leftAvatar.setImageResource(args.user.imageId)
        binding.rightName.text = args.competitor.name
        binding.rightLevel.text = getString(R.string.arena_level_value, args.competitor.level)
        binding.rightAvatar.setImageResource(args.competitor.imageId)
        binding.executePendingBindings()

        viewModel.battleLiveData.observe(viewLifecycleOwner) { battle ->
            competitorPoints = battle.player2Points
            binding.rightScore.text = competitorPoints.toString()
        }
        // The competitor's tenth round ends the battle too, whoever finishes first.
        viewModel.miniBattleEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { finishBattle() }
        }
        // The competitor wins a round with the complication's chance, so the player's is the rest.
        val complication = args.complication
        // A winChance of 30, for example, is passed as 70.
        viewModel.startCompetitor(complication.initialDelay, 100 - complication.winChance, complication.extraDelay)
        showQuestion()
    }

    private fun showQuestion() {
        // round is zero-based, so the first question reads 1 of 10.
        binding.roundText.text = getString(R.string.arena_round, round + 1, ROUNDS)
        binding.leftScore.text = playerPoints.toString()
        val question = session.produceQuestion(args.user.level)
        val balance = question.balance
        val answers: List<Pair<String, Boolean>>
        // The game type picks true/false first, then any question with a balance, and otherwise a
        // choice among number answers. Each answer pairs its label with whether it is right.
        when {
            args.gameType == ArenaGameType.TRUE_FALSE -> {
                binding.messageText.text = question.returnedText
                answers = listOf(
                    getString(R.string.arena_true) to question.statementIsTrue,
                    getString(R.string.arena_false) to !question.statementIsTrue
                )
            }
            balance != null -> {
                binding.messageText.text = "${balance.firstQuestion} ? ${balance.secondQuestion}"
                // The trimmed result of compare selects the right sign; if it is none of <, = or
                // >, no button is right.
                val right = balance.compare("", "").trim()
                answers = listOf("<", "=", ">").map { it to (it == right) }
            }
            else -> {
                binding.messageText.text = String.format(Locale.ENGLISH, question.returnedText, "?")
                // Up to three random wrong answers join the right one and are shuffled, so the
                // right button's place changes from question to question.
                val wrong = session.wrongAnswers().shuffled().take(3)
                answers = (wrong.map { it.toString() to false } + (question.rightAnswer.toString() to true)).shuffled()
            }
        }
        val buttons = LinearLayout(requireContext())
        answers.forEach { (text, isCorrect) ->
            buttons.addView(Button(requireContext()).apply {
                this.text = text
                tag = isCorrect
                setOnClickListener { onAnswered(isCorrect) }
            })
        }
        // Clearing the frame removes the previous row, so its buttons can no longer be clicked.
        binding.progressFrame.removeAllViews()
        binding.progressFrame.addView(buttons)
    }

    /**
     * Both clicks and onTimeout land here, so a wrong or late answer still uses up a round; after
     * the tenth answer, finishBattle runs instead of an eleventh question.
     */
    override fun onAnswered(isCorrect: Boolean) {
        if (isCorrect) playerPoints++
        round++
        if (round < ROUNDS) showQuestion() else finishBattle()
    }

    override fun onTick(remainingSeconds: Long) {
        binding.timerText.text = remainingSeconds.toString()
    }

    override fun onTimeout() = onAnswered(false)

    private fun finishBattle() {
        if (finished) return
        finished = true
        binding.progressFrame.removeAllViews()
        val result = when {
            playerPoints > competitorPoints -> ArenaBattleResult.WIN
            playerPoints == competitorPoints -> ArenaBattleResult.DRAW
            else -> ArenaBattleResult.LOSS
        }
        val rewardBonus = if (result == ArenaBattleResult.WIN) WIN_BONUS else 0
        // Each right answer is worth 5 and a win adds 20. For example, 7 against 5 is a WIN worth
        // 7 × 5 + 20 = 55, while 5 against 5 is a DRAW worth 25.
        val points = playerPoints * POINTS_PER_ANSWER + rewardBonus
        viewModel.logBattleResult(result, args.user.level)
        viewModel.saveResults(ArenaBattleExperienceResult(result, points, points, rewardBonus, 0))
    }

    companion object {
        private const val ROUNDS = 10
        private const val POINTS_PER_ANSWER = 5
        private const val WIN_BONUS = 20
    }
}
