/*
 * Base for the quest question views, each a FrameLayout filled in by one bind call.
 */
package de.dralelia.multiplication.table.ui.quest.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestQuestionItemUi
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayCallback

abstract class QuestBaseQuestionView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each shown subclass casts the item to its own question type, so a mismatched item throws on
     * bind.
     */
    abstract fun bind(
        questionItemUi: QuestQuestionItemUi,
        onAnswerCorrect: QuestGamePlayCallback,
        onAnswerWrong: QuestGamePlayCallback
    )
}
