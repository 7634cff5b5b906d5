/*
 * Shows the exam setup screen: three difficulty labels, a question counter, a statistics list and
 * a start button. The view model holds the chosen difficulty, and its LiveData repaints the
 * labels. A start event from it opens GameActivity as an exam with the current question count. The
 * click listeners, the statistics adapter and the two colors come from helper objects that are
 * given this activity and a number.
 */
package de.dralelia.multiplication.table.ui.exampreview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.activities.BaseActivity
import de.dralelia.multiplication.table.databinding.ActivityExamPreviewBinding
import de.dralelia.multiplication.table.ui.exampreview.adapter.ExampleStatisticsAdapter
import de.dralelia.multiplication.table.ui.gameplay.GameActivity
import de.dralelia.multiplication.table.ui.gameplay.model.Complication
import de.dralelia.multiplication.table.utils.PreferenceUtils
import unnamed.ExamPreviewProvider

/**
 * Before the exam: pick a difficulty and the question count and start, or open the statistics.
 */
class ExamPreviewActivity : BaseActivity(R.layout.activity_exam_preview) {

    /**
     * An AndroidViewModel, so the default factory can build it from the Application without any
     * injection.
     */
    val viewModel: ExamplePreviewViewModel by viewModels()
    val binding by lazy { ActivityExamPreviewBinding.bind(findViewById(android.R.id.content)) }
    @JvmField
    var questionCount = 20
    @JvmField
    var currentToast: Toast? = null
    /**
     * Maps each label id to its difficulty in EASY, MIDDLE, HARD order. mapOf keeps that order, so
     * the color loop and getStatisticItems both walk it the same way.
     */
    private val choices = mapOf(
        R.id.easyText to ExamplePreviewViewModel.TestDifficulty.EASY,
        R.id.middleText to ExamplePreviewViewModel.TestDifficulty.MIDDLE,
        R.id.hardText to ExamplePreviewViewModel.TestDifficulty.HARD,
    )
    /**
     * Each lazy value comes from ExamPreviewProvider, built with this activity and an index and
     * cast to the function type the property needs. It is evaluated on first use.
     */
    private val statisticsAdapter by lazy(ExamPreviewProvider(this, 0) as () -> ExampleStatisticsAdapter)
    private val selectedColor by lazy(ExamPreviewProvider(this, 1) as () -> Int)
    private val normalColor by lazy(ExamPreviewProvider(this, 2) as () -> Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first commit's listener kinds, in its order: close, the three difficulties, the
        // statistics button and label, minus and plus.
        listOf(R.id.closeButton, R.id.easyText, R.id.middleText, R.id.hardText, R.id.btnStatistics, R.id.labelStatistics, R.id.minusButton, R.id.plusButton)
            .forEachIndexed { kind, id -> findViewById<View>(id)!!.setOnClickListener(unnamed.ExamPreviewClickListener(this, kind.toByte())) }
        // Shows the starting count before any plus or minus tap.
        binding.counterText.text = questionCount.toString()
        findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = statisticsAdapter
        // The first delivery is EASY, the view model's starting value. Each later pick repaints
        // all three labels, so only the matching one has selectedColor.
        viewModel.selectedDifficulty.observe(this) { selected ->
            choices.forEach { (id, difficulty) -> findViewById<TextView>(id)!!.setTextColor(if (difficulty == selected) selectedColor else normalColor) }
        }
        findViewById<View>(R.id.button)!!.setOnClickListener(ExamPreviewClickListener(this))
        // The game starts only when getContentIfNotHandled returns a difficulty. The exam is
        // opened with testMode false and the question count as it stands at that moment.
        viewModel.startTestEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { difficulty ->
                val complication = Complication(0, 0, questionCount, Complication.ComplicationType.EXAM, 4, 10)
                GameActivity.startGame(this, complication, difficulty, false)
            }
        }
    }

    /** The best exam score of each difficulty. */
    fun getStatisticItems() = choices.map { (id, difficulty) ->
        findViewById<TextView>(id)!!.text.toString() + " " + getString(R.string.other_game_over_best_score, PreferenceUtils.getInt("progress_test_high_score_" + difficulty.id).toString())
    }

    companion object {
        /**
         * Plain launch with no extras; the screen reads none.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ExamPreviewActivity::class.java))
        }
    }
}
