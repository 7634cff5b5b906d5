/*
 * Fills the hint string resource with the hint number first and the level's question number
 * second.
 */
package hints

import android.content.Context
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.brainover.data.levels.GameLevel

/**
 * The text of a level's hint.
 */
object HintTextFormatter {

    fun format(context: Context, level: GameLevel, hintNumber: Int): String =
        context.getString(R.string.brainover_hint_text, hintNumber, level.questionNumber)
}
