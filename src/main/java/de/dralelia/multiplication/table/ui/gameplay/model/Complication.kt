package de.dralelia.multiplication.table.ui.gameplay.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Settings of one game: how questions are shown (presentationCode 1 true/false, 2 test, 3 input,
 * 4 balance), the table number for learn games and the range and operations for training.
 */
@Parcelize
class Complication @JvmOverloads constructor(
    @JvmField var presentationCode: Int,
    @JvmField var multiplyNumber: Int,
    @JvmField var questionsCount: Int,
    @JvmField var type: ComplicationType = ComplicationType.MULTIPLICATION_TABLE_TRAINING,
    @JvmField var minValue: Int = 1,
    @JvmField var maxValue: Int = 10,
    @JvmField var startLevel: Int = 0,
    @JvmField var typeOperations: ArrayList<ComplicationType> = arrayListOf(ComplicationType.MULTIPLICATION),
) : Parcelable {

    enum class ComplicationType {
        MULTIPLICATION_TABLE_LEARN,
        MULTIPLICATION_TABLE_DIVISION_LEARN,
        MULTIPLICATION_TABLE_TRAINING,
        MULTIPLICATION_TABLE_ARENA,
        EXAM,
        PLUS,
        MINUS,
        MULTIPLICATION,
        DIVISION,
    }
}
