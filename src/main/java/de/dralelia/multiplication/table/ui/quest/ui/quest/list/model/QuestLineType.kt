/*
 * Defines three visual styles for quest lines, each pairing a line drawable with a start margin
 * dimension. fromIndex cycles through them, so consecutive indices repeat the three styles.
 */
package de.dralelia.multiplication.table.ui.quest.ui.quest.list.model

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import de.dralelia.multiplication.table.R

enum class QuestLineType(
    @DrawableRes val drawableResId: Int,
    @DimenRes val marginStartResId: Int,
) {
    FIRST(R.drawable.ic_quest_green_line, R.dimen.quest_dot_margin_start_1),
    SECOND(R.drawable.ic_quest_yellow_line, R.dimen.quest_dot_margin_start_2),
    THIRD(R.drawable.ic_quest_red_line, R.dimen.quest_dot_margin_start_3),
    ;

    companion object {
        /**
         * For example, index 4 gives 4 % 3 = 1, which is SECOND. A negative index leaves a
         * negative remainder, and the lookup then throws.
         */
        fun fromIndex(index: Int): QuestLineType = entries[index % 3]
    }
}
