/*
 * Maps one argument to a result through a branch picked by the tag byte, so one class serves many
 * unrelated callbacks. Some branches cast the argument and compute from it, some build a new
 * object, some only run side effects and return Unit, and some ignore the argument and return a
 * constant. Any tag not listed, including 29 and above or a negative value, falls into the last
 * branch, which expects a map entry. A wrong argument type throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.FileStorage
import androidx.datastore.core.SingleProcessCoordinator
import androidx.navigation.fragment.FragmentNavigator
import androidx.tracing.EmptyTraceContext
import com.google.firebase.sessions.settings.SessionConfigsSerializer
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayState
import java.io.File
import java.net.InetAddress
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.`JsonElementSerializersKt$defer$1`
import kotlinx.serialization.json.internal.StringOpsKt

/**
 * Single-argument function that performs one of several transformations, selected by [tag].
 */
public final class DispatchFunction(@JvmField public val tag: Byte) : Function1<Any?, Any?> {

    /**
     * Ignores the ref and selects tag 24, so invoke returns true for every value.
     */
    public constructor(ref: Ref.ObjectRef<*>) : this(24)

    public override operator fun invoke(value: Any?): Any? {
        val tag: Byte = this.tag
        return when (tag.toInt()) {
            0 -> DisposableSaveableStateRegistry_androidKt.a(value)
            1 -> {
                val address: InetAddress = value as InetAddress
                val hostAddress: String = address.getHostAddress()
                hostAddress
            }

            2, 3 -> Unit
            4, 5 -> true
            6 -> {
                val traceContext = EmptyTraceContext
                false
            }

            // Returns the value only when it is an ExecutorCoroutineDispatcher and null for
            // anything else, so this branch never throws on a wrong type.
            7 -> if (value is ExecutorCoroutineDispatcher) value else null
            8 -> {
                val file: File = value as File
                val activeFiles = FileStorage.d
                // Canonicalizing first gives one path string for File objects that reach the same
                // file through different relative paths or links; getCanonicalFile can throw
                // IOException.
                val absolutePath: String = file.getCanonicalFile().getAbsolutePath()
                SingleProcessCoordinator(absolutePath)
            }

            9 -> {
                val exception: CorruptionException = value as CorruptionException
                // Logs the exception as a warning and returns SessionConfigsSerializer.b instead
                // of rethrowing.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception)
                SessionConfigsSerializer.b
            }

            10 -> value
            11, 12 -> Unit
            13 -> FragmentNavigator.ClearEntryStateViewModel()
            14 -> (value as Pair<*, *>).first as String?
            15 -> FullScreenWebViewDisplay.g0(value as OnBackPressedCallback)
            16 -> {
                val context: Context = value as Context
                val layout: FrameLayout = FrameLayout(context)
                layout.setClipChildren(true)
                layout.setClipToPadding(true)
                // -1 is MATCH_PARENT for width and height, so the layout fills its parent.
                layout.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
                layout
            }

            17, 18 -> {
                val scope: GraphicsLayerScope = value as GraphicsLayerScope
                scope.t(false)
                Unit
            }

            // Casts to Boolean?, so null passes through and any other non-Boolean throws.
            19 -> value as Boolean?
            20 -> {
                val state: GamePlayState.HintState = value as GamePlayState.HintState
                // True when the state is HintAvailableToShow or AdState; tag 21 narrows this to
                // AdState alone.
                state == GamePlayState.HintState.HintAvailableToShow || state == GamePlayState.HintState.AdState
            }

            21 -> {
                val state: GamePlayState.HintState = value as GamePlayState.HintState
                state == GamePlayState.HintState.AdState
            }

            22 -> {
                val state: GamePlayState.HintState = value as GamePlayState.HintState
                var label: Any? = null
                // Example: AdState or HintAvailableToShow gives an empty string, and
                // HintCountToShow with count 3 gives "3". Any other state calls
                // Fallbacks.onUnmatched and leaves the label null.
                if (state != GamePlayState.HintState.AdState && state != GamePlayState.HintState.HintAvailableToShow) {
                    if (state is GamePlayState.HintState.HintCountToShow) {
                        label = state.count.toString()
                    } else {
                        Fallbacks.onUnmatched()
                    }
                } else {
                    label = ""
                }
                label
            }

            23 -> {
                // Holds the SnapshotKt.c monitor for the whole loop. It reads the list size once
                // and then calls each element of SnapshotKt.i with value, in index order.
                synchronized(SnapshotKt.c) {
                    val observers = SnapshotKt.i
                    val size: Int = observers.size
                    for (index in 0 until size) {
                        (observers.get(index) as Function1<Any?, *>).invoke(value)
                    }
                }
                Unit
            }

            24 -> true
            25 -> Unit
            26 -> {
                (value as TextFieldBuffer).d(null)
                Unit
            }

            27 -> Unit
            28 -> {
                val builder: ClassSerialDescriptorBuilder = value as ClassSerialDescriptorBuilder
                val serializer = JsonElementSerializer
                // Five names go in a fixed order, from JsonPrimitive first to JsonArray last, and
                // each is paired with a JsonElementSerializersKt$defer$1 wrapper.
                ClassSerialDescriptorBuilder.a(builder, "JsonPrimitive", `JsonElementSerializersKt$defer$1`(DeferredProvider(26)))
                ClassSerialDescriptorBuilder.a(builder, "JsonNull", `JsonElementSerializersKt$defer$1`(DeferredProvider(27)))
                ClassSerialDescriptorBuilder.a(builder, "JsonLiteral", `JsonElementSerializersKt$defer$1`(kotlinx.serialization.json.a_2()))
                ClassSerialDescriptorBuilder.a(builder, "JsonObject", `JsonElementSerializersKt$defer$1`(DeferredProvider(28)))
                ClassSerialDescriptorBuilder.a(builder, "JsonArray", `JsonElementSerializersKt$defer$1`(DeferredProvider(29)))
                Unit
            }

            else -> {
                // Example: an entry with key "id" becomes whatever StringOpsKt.a writes for "id",
                // then a colon, then the element's toString. A null value appends "null", and a
                // non-String key throws ClassCastException.
                val entry: Map.Entry<*, *> = value as Map.Entry<*, *>
                val key: String = entry.key as String
                val element: JsonElement? = entry.value as JsonElement?
                val builder: StringBuilder = StringBuilder()
                StringOpsKt.a(builder, key)
                builder.append(':').append(element).toString()
            }
        }
    }
}
