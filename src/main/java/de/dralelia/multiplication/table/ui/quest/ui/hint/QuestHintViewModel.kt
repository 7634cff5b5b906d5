/*
 * Builds the hint content for one quest question. At construction it computes a text and an
 * optional drawable id from the question's subtype and exposes both as LiveData. Balance,
 * math-input and variant questions fill hint_template with the answer. True/false questions get
 * the ok or fail string depending on isCorrect. Web-view questions look up a string and a drawable
 * by a name built from their level. The same item also supplies the monitoring parameters for the
 * quest hint screen.
 */
package de.dralelia.multiplication.table.ui.quest.ui.hint

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.aldatra.utils.extensions.getDrawableIdByName
import com.aldatra.utils.extensions.getStringByName
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringPayload
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.analytics.monitoring.Screen
import de.dralelia.multiplication.table.base.abstracts.BaseNavigationViewModel
import de.dralelia.multiplication.table.ui.quest.model.QuestQuestionItem.QuestionBalance
import de.dralelia.multiplication.table.ui.quest.model.QuestQuestionItem.QuestionMathInput
import de.dralelia.multiplication.table.ui.quest.model.QuestQuestionItem.QuestionTrueFalse
import de.dralelia.multiplication.table.ui.quest.model.QuestQuestionItem.QuestionWebView
import de.dralelia.multiplication.table.ui.quest.model.QuestQuestionItem.QuestionWithVariants
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestQuestionItemUi

class QuestHintViewModel(
    application: Application,
    val questionItem: QuestQuestionItemUi,
) : BaseNavigationViewModel(application) {
    override fun getMonitoringScreen() = MonitoringScreen.HintLevelScreenQuest(
        Screen.QUEST_HINT_LEVEL,
        parameters = MonitoringPayload.buildQuestParams(questionItem),
    )

    /**
     * Both values are computed once, so they reflect the item passed to the constructor. For
     * example, a web-view question with level 3 looks up the string resource named q3_hint.
     */
    val hintText = MutableLiveData(
        with(questionItem.questionItem) {
            when (this) {
                is QuestionBalance -> application.getString(R.string.hint_template, buildBalanceHint())
                is QuestionMathInput -> application.getString(R.string.hint_template, answer.toString())
                is QuestionTrueFalse -> application.getString(if (isCorrect) R.string.ok else R.string.fail)
                is QuestionWithVariants -> application.getString(R.string.hint_template, answer.toString())
                is QuestionWebView -> application.getStringByName("q${level}_hint")
            }
        }
    )
    /**
     * Only web-view questions get an image. It uses the same q<level>_hint name as the text
     * lookup, and every other subtype yields null.
     */
    val hintResId = MutableLiveData(
        with(questionItem.questionItem) {
            when (this) {
                is QuestionWebView -> application.getDrawableIdByName("q${level}_hint")
                else -> null
            }
        }
    )

    /**
     * Orders the two variants so the hint reads as a true statement with the operator that matches
     * the task. For example, with result1 12 and result2 8, variants A and B give "A > B" when
     * isFindBigger is set and "B < A" when it is not.
     */
    private fun QuestionBalance.buildBalanceHint(): String {
        val comparison = when {
            result1 > result2 -> if (isFindBigger) {
                listOf(variant1, ">", variant2)
            } else {
                listOf(variant2, "<", variant1)
            }

            result2 > result1 -> if (isFindBigger) {
                listOf(variant2, ">", variant1)
            } else {
                listOf(variant1, "<", variant2)
            }

            else -> {
                // Equal results give "variant1 = variant2" whatever isFindBigger says.
                listOf(variant1, "=", variant2)
            }
        }
        // The parts are joined with single spaces, giving text such as "A > B".
        return comparison.joinToString(separator = " ")
    }

}
