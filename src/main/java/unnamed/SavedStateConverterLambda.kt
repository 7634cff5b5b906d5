/*
 * Implements a one-argument function whose kind picks one of many unrelated conversions. Kinds 0
 * to 4 format seconds or test and label quest hint states, 5 and 8 accept an argument and return a
 * constant, 6 and 7 build error messages, 10 and 11 wrap the first element serializer, and 12
 * returns its argument unchanged. Kinds 13 to 28 rebuild Compose text values from saved lists,
 * Ints and Floats, often through nested savers from SaversKt. Every branch from 0 to 28 returns on
 * its own, so only other kinds reach the final text unit type mapping.
 */
package unnamed

import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.savedstate.serialization.serializers.MutableStateFlowSerializer
import androidx.savedstate.serialization.serializers.SparseArraySerializer
import com.ironsource.Sa
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayState
import kotlinx.serialization.KSerializer
import java.util.Locale

class SavedStateConverterLambda(val kind: Byte) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (this.kind.toInt()) {
            0 -> {
                val seconds = obj as Long
                // "%02d" pads to at least two digits, so 5 becomes "05" and 123 stays "123", and
                // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
                return String.format(Locale.ENGLISH, "%02d", seconds)
            }
            1 -> {
                val state = obj as QuestGamePlayState.HintState
                // True only for HintAvailableToShow and AdState, and every other hint state gives
                // false.
                return state == QuestGamePlayState.HintState.HintAvailableToShow ||
                    state == QuestGamePlayState.HintState.AdState
            }
            2 -> {
                val state = obj as QuestGamePlayState.HintState
                // Like kind 1, but HintCountToShow is matched by type, so any instance counts
                // whatever its count.
                return state == QuestGamePlayState.HintState.HintAvailableToShow ||
                    state == QuestGamePlayState.HintState.AdState ||
                    state is QuestGamePlayState.HintState.HintCountToShow
            }
            3 -> {
                val state = obj as QuestGamePlayState.HintState
                return state == QuestGamePlayState.HintState.AdState
            }
            4 -> {
                val state = obj as QuestGamePlayState.HintState
                // Three states give an empty label and HintCountToShow gives its count as text, so
                // 3 becomes "3". Any other state throws NoWhenBranchMatchedException.
                return if (state == QuestGamePlayState.HintState.AdState ||
                    state == QuestGamePlayState.HintState.HintAvailableToShow ||
                    state == QuestGamePlayState.HintState.ShopState
                ) {
                    ""
                } else if (state is QuestGamePlayState.HintState.HintCountToShow) {
                    state.count.toString()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            5 -> {
                obj as DragAndDropEvent
                return true
            }
            6 -> {
                // obj is joined in through its toString, so a null argument reads as "null" in the
                // message.
                return "Unexpected DAO return type converter " + obj + ". Annotate DaoReturnTypeConverter class with @ProvidedDaoReturnTypeConverter annotation or remove this converter from the builder."
            }
            7 -> {
                return "Unexpected column type converter " + obj + ". Annotate ColumnTypeConverter class with @ProvidedColumnTypeConverter annotation or remove this converter from the builder."
            }
            8 -> {
                obj as Placeable.PlacementScope
                return Unit
            }
            9 -> {
                return Sa.h(obj as Sa)
            }
            10 -> {
                val typeSerializers = obj as List<*>
                @Suppress("UNCHECKED_CAST")
                val serializer = typeSerializers.first() as KSerializer<Any?>
                return MutableStateFlowSerializer(serializer)
            }
            11 -> {
                val typeSerializers = obj as List<*>
                @Suppress("UNCHECKED_CAST")
                val serializer = typeSerializers.first() as KSerializer<Any?>
                return SparseArraySerializer(serializer)
            }
            12 -> {
                return obj
            }
            13 -> {
                val list = obj as List<*>
                val saver = SaversKt.i
                val restore = saver.b
                val item0 = list[0]
                // An item counts as absent when it is null, or when it is false and the saver is
                // not a NonNullValueClassSaver; otherwise saver.b restores it. For [null, a,
                // false, b] the first and third styles are null. The list needs at least four
                // entries.
                val firstStyle = if (item0 == false && saver !is NonNullValueClassSaver<*, *> || item0 == null) null else restore.invoke(item0) as SpanStyle?
                val item1 = list[1]
                val secondStyle = if (item1 == false && saver !is NonNullValueClassSaver<*, *> || item1 == null) null else restore.invoke(item1) as SpanStyle?
                val item2 = list[2]
                val thirdStyle = if (item2 == false && saver !is NonNullValueClassSaver<*, *> || item2 == null) null else restore.invoke(item2) as SpanStyle?
                val item3 = list[3]
                // This condition is the negation of the one above, written the other way round, so
                // the fourth slot follows the same rule.
                val fourthStyle = if ((item3 != false || saver is NonNullValueClassSaver<*, *>) && item3 != null) restore.invoke(item3) as SpanStyle? else null
                return TextLinkStyles(firstStyle, secondStyle, thirdStyle, fourthStyle)
            }
            14 -> {
                val list = obj as List<*>
                val item1 = list[1]
                val saver = SaversKt.b
                @Suppress("UNCHECKED_CAST")
                val ranges = if (item1 == false && saver !is NonNullValueClassSaver<*, *> || item1 == null) null else saver.b.invoke(item1) as List<AnnotatedString.Range<out AnnotatedString.Annotation>>?
                val text = list[0] as String
                return AnnotatedString(ranges, text)
            }
            15 -> {
                return TextDecoration(obj as Int)
            }
            16 -> {
                val list = obj as List<*>
                // Casting through Number accepts any numeric saved type, such as Int or Double,
                // before converting to Float.
                return TextGeometricTransform((list[0] as Number).toFloat(), (list[1] as Number).toFloat())
            }
            17 -> {
                val list = obj as List<*>
                val restore = SaversKt.x.b
                val item0 = list[0]
                // The !! makes a missing entry throw NullPointerException, so both indents must
                // have been saved.
                val firstLine = (if (item0 != null) restore.invoke(item0) as TextUnit? else null)!!
                val item1 = list[1]
                val restLine = (if (item1 != null) restore.invoke(item1) as TextUnit? else null)!!
                return TextIndent(firstLine, restLine)
            }
            18 -> {
                return FontWeight(obj as Int)
            }
            19 -> {
                return BaselineShift(obj as Float)
            }
            20 -> {
                val list = obj as List<*>
                val start = list[0] as Int
                val end = list[1] as Int
                return TextRange(start, end)
            }
            21 -> {
                return TextAlign(obj as Int)
            }
            22 -> {
                val list = obj as List<*>
                val url = list[0] as String
                val item1 = list[1]
                val saver = SaversKt.j
                // Styles are optional: a null entry, or a false one when the saver is not a
                // NonNullValueClassSaver, gives a link without styles.
                val styles = if ((item1 != false || saver is NonNullValueClassSaver<*, *>) && item1 != null) saver.b.invoke(item1) as TextLinkStyles? else null
                return LinkAnnotation.Url(url, styles)
            }
            23 -> {
                return TextDirection(obj as Int)
            }
            24 -> {
                return Hyphens(obj as Int)
            }
            25 -> {
                val list = obj as List<*>
                // Capacity matches the input size, and each element must restore to a non-null
                // range, or !! throws NullPointerException.
                val ranges = ArrayList<AnnotatedString.Range<*>>(list.size)
                for (index in 0 until list.size) {
                    val item = list[index]
                    val saver = SaversKt.c
                    val range = (if (item == false && saver !is NonNullValueClassSaver<*, *> || item == null) null else saver.b.invoke(item) as AnnotatedString.Range<*>?)!!
                    ranges.add(range)
                }
                return ranges
            }
            26 -> {
                return FontStyle(obj as Int)
            }
            27 -> {
                return FontSynthesis(obj as Int)
            }
            28 -> {
                // A saved false marks an unspecified text unit
                return if (obj == false) {
                    TextUnit.Unspecified
                } else {
                    val list = obj as List<*>
                    // The size must have been saved as a Float, because an Int or Double here
                    // fails the cast.
                    val size = list[0] as Float
                    val item1 = list[1]
                    // A missing unit type throws NullPointerException through !!.
                    val type = (if (item1 != null) SaversKt.y.b.invoke(item1) as TextUnitType? else null)!!
                    TextUnit(size, type)
                }
            }
        }
        // Only boxed Int values match these cases, so a Long 0 falls through to else. 0 and 1 give
        // two distinct unit types, and anything else gives TextUnitType(0L).
        return when (obj) {
            0 -> TextUnitType(8589934592L)
            1 -> TextUnitType(4294967296L)
            else -> TextUnitType(0L)
        }
    }
}
