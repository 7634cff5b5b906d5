package unnamed

import android.content.res.Resources

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.c
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.emoji2.text.EmojiCompat
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import de.dralelia.multiplication.table.streak.model.domain.StreakType
import de.dralelia.multiplication.table.ui.other_games.sudoku.model.BaseSudokuField
import de.dralelia.multiplication.table.ui.other_games.sudoku.model.SudokuUiField
import de.dralelia.multiplication.table.ui.other_games.sudoku.utils.SudokuUtils

// One function object shared by several lambdas; the id selects which body runs.
class DispatchLambda(private val id: Byte) : (Any?) -> Any? {

    /**
     * The id picks the body. A value of the wrong type for that id throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        return when (id.toInt()) {
            0 -> (value as Int).toString()
            1 -> {
                val streakDays = value as Int
                when (streakDays) {
                    // Only exact streak lengths of seven, fourteen or thirty days map to their own
                    // ids; any other count gets the last one.
                    StreakType.SEVEN.days -> 2131231727
                    StreakType.FOURTEEN.days -> 2131231721
                    StreakType.THIRTY.days -> 2131231723
                    else -> 2131231725
                }
            }
            // Cells still to be filled correctly with the given digit
            2 -> (value as List<BaseSudokuField>).count { it is SudokuUiField && !it.isPrefilled && it.correctValue == 7 && it.userValue != it.correctValue }
            3 -> (value as List<BaseSudokuField>).count { it is SudokuUiField && !it.isPrefilled && it.correctValue == 8 && it.userValue != it.correctValue }
            4 -> (value as List<BaseSudokuField>).count { it is SudokuUiField && !it.isPrefilled && it.correctValue == 9 && it.userValue != it.correctValue }
            5 -> SudokuUtils.formatTime(value as Long)
            // Cases 2–4 and 6–11 differ only in the digit: 7, 8, 9, then 1 to 6. Prefilled cells
            // and cells already holding the correct value are not counted.
            6 -> (value as List<BaseSudokuField>).count { it is SudokuUiField && !it.isPrefilled && it.correctValue == 1 && it.userValue != it.correctValue }
            7 -> (value as List<BaseSudokuField>).count { it is SudokuUiField && !it.isPrefilled && it.correctValue == 2 && it.userValue != it.correctValue }
            8 -> (value as List<BaseSudokuField>).count { it is SudokuUiField && !it.isPrefilled && it.correctValue == 3 && it.userValue != it.correctValue }
            9 -> (value as List<BaseSudokuField>).count { it is SudokuUiField && !it.isPrefilled && it.correctValue == 4 && it.userValue != it.correctValue }
            10 -> (value as List<BaseSudokuField>).count { it is SudokuUiField && !it.isPrefilled && it.correctValue == 5 && it.userValue != it.correctValue }
            11 -> (value as List<BaseSudokuField>).count { it is SudokuUiField && !it.isPrefilled && it.correctValue == 6 && it.userValue != it.correctValue }
            12 -> {
                (value as SemanticsPropertyReceiver).c()
                Unit
            }
            13 -> {
                // Cases 13, 16, 17, 26 and the default only check the value's type and return
                // Unit.
                value as AnimationScope<*, *>
                Unit
            }
            // Whether the configuration is in night mode
            14 -> ((value as Resources).configuration.uiMode and 0x30) == 32
            15 -> {
                val connection = value as SQLiteConnection
                // The statement is closed in finally even if step or getText throws. With no rows,
                // the list is empty.
                val statement: SQLiteStatement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo")
                val workSpecIds: MutableList<String>
                try {
                    workSpecIds = ArrayList()
                    while (statement.step()) {
                        workSpecIds.add(statement.getText(0))
                    }
                } finally {
                    statement.close()
                }
                workSpecIds
            }
            16 -> {
                value as Placeable.PlacementScope
                Unit
            }
            17 -> {
                value as Float
                Unit
            }
            18 -> {
                value as Int
                androidx.compose.foundation.text.a
            }
            19 -> {
                val selection = value as TextFieldPreparedSelection
                val text = selection.g.text
                val end = selection.f.end
                // Index of the character before the cursor, emoji-aware when EmojiCompat is loaded
                var precedingIndex: Int
                // A cursor at position 0 has nothing before it, so this returns null and no
                // command is made.
                if (end > 0) {
                    val emojiCompat: EmojiCompat? = androidx.compose.foundation.text.c()
                    if (emojiCompat == null) {
                        precedingIndex = if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                    } else {
                        // A negative result from EmojiCompat falls back to stepping one code
                        // point. Either way, a surrogate pair is deleted whole: with the cursor
                        // after one at end 2, precedingIndex is 0 and two chars are removed.
                        precedingIndex = emojiCompat.c(end - 1, text)
                        if (precedingIndex < 0) {
                            precedingIndex = if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                        }
                    }
                } else {
                    precedingIndex = -1
                }
                if (precedingIndex != -1) {
                    // Deletes end - precedingIndex chars before the cursor and none after it.
                    DeleteSurroundingTextCommand(selection.f.end - precedingIndex, 0)
                } else {
                    null
                }
            }
            20 -> {
                val selection = value as TextFieldPreparedSelection
                val text = selection.g.text
                val followingIndex = androidx.compose.foundation.text.a(selection.f.end, text)
                if (followingIndex != -1) {
                    // Deletes only the chars between the cursor and the next boundary. A result of
                    // -1 means there is nothing to delete, so the result is null.
                    DeleteSurroundingTextCommand(0, followingIndex - selection.f.end)
                } else {
                    null
                }
            }
            21 -> {
                val selection = value as TextFieldPreparedSelection
                // A null offset from the selection gives null, so no delete command is issued.
                selection.d()?.let { DeleteSurroundingTextCommand(selection.f.end - it, 0) }
            }
            22 -> {
                val selection = value as TextFieldPreparedSelection
                selection.c()?.let { DeleteSurroundingTextCommand(0, it - selection.f.end) }
            }
            23 -> {
                val selection = value as TextFieldPreparedSelection
                selection.b()?.let { DeleteSurroundingTextCommand(selection.f.end - it, 0) }
            }
            24 -> {
                val selection = value as TextFieldPreparedSelection
                selection.a()?.let { DeleteSurroundingTextCommand(0, it - selection.f.end) }
            }
            25 -> {
                val list = value as List<*>
                // The saved list holds the scroll offset at index 0 and a vertical flag at index
                // 1.
                val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                TextFieldScrollerPosition(orientation, list[0] as Float)
            }
            26 -> {
                value as TextFieldValue
                Unit
            }
            // The result is true only when no rect is given.
            27 -> (value as Rect?) == null
            28 -> {
                val list = value as List<*>
                val first = list[0]
                val annotatedStringSaver = androidx.compose.ui.text.a
                // An entry that is null, or false with a saver that is not a
                // NonNullValueClassSaver, restores to null. The !! below then throws, so both
                // entries must be present.
                val annotatedString = if (first == false && annotatedStringSaver !is NonNullValueClassSaver<*, *> || first == null) {
                    null
                } else {
                    annotatedStringSaver.restore(first) as AnnotatedString?
                }
                annotatedString!!
                val second = list[1]
                val textRangeSaver = androidx.compose.ui.text.p
                val range = if (second == false && textRangeSaver !is NonNullValueClassSaver<*, *> || second == null) {
                    null
                } else {
                    textRangeSaver.restore(second) as TextRange?
                }
                range!!
                // The restored value always has a null composition.
                TextFieldValue(annotatedString, range, null)
            }
            else -> {
                value as List<*>
                Unit
            }
        }
    }
}
