/*
 * Bundles many small one-argument functions selected by kind, covering Compose semantics and layer
 * setup, SQLite row reading, type-projection text and restoring saved state. Kinds 13 through 28
 * and the final branch mostly convert Float, Int, Dp, DpOffset, Size, Offset, IntOffset, IntSize
 * and Rect to and from Compose animation vectors. Each branch casts its argument to the type it
 * expects, so a value of the wrong type throws ClassCastException.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.TransitionKt
import androidx.compose.material3.TopAppBarState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.datastore.core.CorruptionException
import androidx.sqlite.SQLiteStatement
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * Any kind outside 0 through 28 falls to the Rect branch.
 */
class VectorConverter(
    val kind: Byte
) : Function1<Any?, Any?> {

    /**
     * Discards the TypeReference and fixes the kind at 11, the type-projection formatter.
     */
    constructor(reference: TypeReference) : this(11)

    override fun invoke(value: Any?): Any? {
        var result: Any? = Unit
        when (kind.toInt()) {
            0, 1, 2 -> {
                result = Unit
            }
            3 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver[SemanticsProperties.e] = Unit
                result = Unit
            }
            4 -> {
                val list = value as List<*>
                // The list must hold at least three numbers, which become the three TopAppBarState
                // constructor arguments in order.
                result = TopAppBarState(
                    (list[0] as Number).toFloat(),
                    (list[1] as Number).toFloat(),
                    (list[2] as Number).toFloat()
                )
            }
            5 -> {
                result = false
            }
            6 -> {
                val statement = value as SQLiteStatement
                // Advances the statement by one row and returns the Boolean from step.
                result = statement.step()
            }
            7 -> {
                val change = value as PointerInputChange
                result = change.d && change.h
            }
            8 -> {
                val state = value as SeekableTransitionState<*>
                state.b?.e(state, TransitionKt.a, null)
                result = Unit
            }
            9 -> {
                val statement = value as SQLiteStatement
                // Reads column 0 of every remaining row as a Long and narrows it to Int.
                // Duplicates collapse, so rows 3, 3, 7 give {3, 7}.
                result = buildSet<Int> {
                    while (statement.step()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            10 -> {
                val scope = value as GraphicsLayerScope
                scope.clip = false
                result = Unit
            }
            11 -> {
                val projection = value as KTypeProjection
                val variance = projection.variance
                // A null variance marks a star projection. Example: variance IN with a type
                // rendering as T gives "in T", OUT gives "out T" and INVARIANT gives T alone.
                // Types that are not a TypeReference are rendered with toString.
                if (variance == null) {
                    result = "*"
                } else {
                    val type = projection.type
                    val typeString = (type as? TypeReference)?.a(true) ?: type.toString()
                    result = when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                    }
                }
            }
            12 -> {
                result = UniversalRequestDataStoreProvider.b(value as CorruptionException)
            }
            13 -> {
                result = AnimationVector1D(value as Float)
            }
            14 -> {
                result = AnimationVector1D((value as Int).toFloat())
            }
            15 -> {
                // toInt truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2, unlike the
                // rounding used for IntOffset and IntSize.
                result = (value as AnimationVector1D).value.toInt()
            }
            16 -> {
                result = AnimationVector1D((value as Dp).value)
            }
            17 -> {
                val vec = value as AnimationVector1D
                result = Dp(vec.value)
            }
            18 -> {
                val offset = value as DpOffset
                result = AnimationVector2D(offset.x.value, offset.y.value)
            }
            19 -> {
                val vec2 = value as AnimationVector2D
                result = DpOffset(Dp(vec2.v1), Dp(vec2.v2))
            }
            20 -> {
                val size = value as Size
                result = AnimationVector2D(size.width, size.height)
            }
            21 -> {
                val vec = value as AnimationVector2D
                result = Size(vec.v1, vec.v2)
            }
            22 -> {
                val offset2 = value as Offset
                result = AnimationVector2D(offset2.x, offset2.y)
            }
            23 -> {
                val vec = value as AnimationVector2D
                result = Offset(vec.v1, vec.v2)
            }
            24 -> {
                val intOffset = value as IntOffset
                result = AnimationVector2D(intOffset.x.toFloat(), intOffset.y.toFloat())
            }
            25 -> {
                val vec3 = value as AnimationVector2D
                // Math.round rounds to the nearest value with halves going up, so (1.5, -1.5)
                // gives IntOffset(2, -1).
                result = IntOffset(Math.round(vec3.v1), Math.round(vec3.v2))
            }
            26 -> {
                val intSize = value as IntSize
                result = AnimationVector2D(intSize.width.toFloat(), intSize.height.toFloat())
            }
            27 -> {
                val vec4 = value as AnimationVector2D
                // Negative components clamp to 0 after rounding, so (-3.7, 5.2) gives IntSize(0,
                // 5).
                var w = Math.round(vec4.v1)
                if (w < 0) w = 0
                var h = Math.round(vec4.v2)
                if (h < 0) h = 0
                result = IntSize(w, h)
            }
            28 -> {
                val rect = value as Rect
                result = AnimationVector4D(rect.left, rect.top, rect.right, rect.bottom)
            }
            else -> {
                // Reads v1 to v4 back as left, top, right and bottom, mirroring kind 28.
                val vec5 = value as AnimationVector4D
                result = Rect(vec5.v1, vec5.v2, vec5.v3, vec5.v4)
            }
        }
        return result
    }
}
