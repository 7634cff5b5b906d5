/*
 * Handles clicks on the training preparation screen, with kind choosing the button. Kinds 0 and 1
 * step the question count in the fragment's complication down or up within 5 to 100 and refresh
 * the count label. Kind 2 closes the host activity, and any other kind logs, stores the chosen
 * settings in preferences and starts the game. The fragment's toast field holds the last message
 * so that a new one replaces it.
 */
package unnamed

import android.view.View
import android.widget.Toast
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import de.dralelia.multiplication.table.ui.gameplay.GameActivity
import de.dralelia.multiplication.table.ui.gameplay.model.game.GameType
import de.dralelia.multiplication.table.ui.preparetest.MultiplicationPrepareTestFragment
import de.dralelia.multiplication.table.utils.PreferenceUtils
import de.dralelia.multiplication.table.utils.ext.logEvent

class PrepareTestClickListener(val fragment: MultiplicationPrepareTestFragment, val kind: Byte) : View.OnClickListener {

    override fun onClick(view: View) {
        when (this.kind.toInt()) {
            0 -> {
                fragment.logEvent(MonitoringEvent.ClickMinusQuestionToTraining.toAnalyticsEvent())
                val complication = fragment.complication
                // At the lower limit of 5 the count stays unchanged and a short toast is shown
                // instead.
                if (complication.questionsCount == 5) {
                    val message = fragment.getString(2132018132)
                    // Cancelling the earlier toast first keeps rapid taps from stacking messages,
                    // and the new toast is stored so the next tap can cancel it.
                    fragment.toast?.cancel()
                    val toast = Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT)
                    toast.show()
                    fragment.toast = toast
                } else {
                    complication.questionsCount--
                    fragment.binding.questionsCountView.text = complication.questionsCount.toString()
                }
            }
            1 -> {
                fragment.logEvent(MonitoringEvent.ClickPlusQuestionToTraining.toAnalyticsEvent())
                val complication = fragment.complication
                // The upper limit is 100, with the same toast handling as the decrement branch.
                if (complication.questionsCount == 100) {
                    val message = fragment.getString(2132018065)
                    fragment.toast?.cancel()
                    val toast = Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT)
                    toast.show()
                    fragment.toast = toast
                } else {
                    complication.questionsCount++
                    fragment.binding.questionsCountView.text = complication.questionsCount.toString()
                }
            }
            2 -> {
                fragment.activity?.finish()
            }
            else -> {
                fragment.logEvent(MonitoringEvent.ClickStartTraining.toAnalyticsEvent())
                val complication = fragment.complication
                // The count is saved only when the fragment's saveQuestionsCount flag is set,
                // while the min and max values are always saved.
                if (fragment.saveQuestionsCount) {
                    PreferenceUtils.putInt(complication.questionsCount, "training_questions_count")
                }
                PreferenceUtils.putInt(complication.minValue, "training_min_value")
                PreferenceUtils.putInt(complication.maxValue, "training_max_value")
                // The same complication object, holding any adjusted count, is passed to the game.
                GameActivity.Companion.start(view.context, GameType.MULTIPLICATION_TABLE, complication)
            }
        }
    }
}
