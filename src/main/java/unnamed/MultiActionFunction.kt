package unnamed

import android.app.Activity
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionInstance
import androidx.compose.animation.core.`TransitionKt$rememberTransition$lambda$3$0$$inlined$onDispose$1`
import androidx.compose.animation.core.`TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.content.MediaType
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.ScrollingLogic2D
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.composer.gapbuffer.GapAnchorKt
import androidx.compose.runtime.composer.gapbuffer.SlotTable
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.TransformOriginKt
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import com.aldatra.arrows.ui.gameplay.winlevel.ReviewFlowLauncher
import com.aldatra.arrows.ui.gameplay.winlevel.WinLevelFragment
import com.aldatra.arrows.ui.gameplay.winlevel.WinLevelViewModel
import com.aldatra.utils.SingleLiveEvent
import com.google.firebase.analytics.AnalyticsKt
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.remoteconfig.RemoteConfigKt
import com.ironsource.Td
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.mediation.impression.LevelPlayImpressionData
import com.unity3d.services.core.di.UnityAdsModule
import de.dralelia.multiplication.table.TableApplication
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.ui.brainover.subscription.SubscriptionFragment
import de.dralelia.multiplication.table.ui.other_games.sudoku.ui.SudokuActivity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer
import org.json.JSONObject
import kotlin.reflect.KClass

/**
 * Runs one of several fixed actions chosen by kind. Each kind expects its own target and input
 * types, so a mismatched pair throws ClassCastException.
 */
class MultiActionFunction(
    val target: Any,
    val kind: Byte,
) : Function1<Any?, Any?> {
    /**
     * Kinds 0 to 28 map to their own branches, and any larger kind falls through to the
     * review-flow branch.
     */
    override fun invoke(input: Any?): Any? = when (kind.toInt()) {
        0 -> (target as RoomDatabase).createOpenHelper(input as DatabaseConfiguration)
        1 -> {
            val state = target as ScrollState
            val delta = input as Float
            val current = state.a as SnapshotMutableIntStateImpl
            // The fraction left over from the previous call (g) is added back, so several
            // sub-pixel deltas can add up to a whole pixel.
            val absolute = current.intValue + delta + state.g
            // The upper bound must not be negative, or coerceIn throws IllegalArgumentException.
            val newValue = absolute.coerceIn(0f, (state.f as SnapshotMutableIntStateImpl).intValue.toFloat())
            val changed = absolute != newValue
            val consumed = newValue - current.intValue
            val consumedInt = Math.round(consumed)
            // Only the rounded part is applied, and the remainder is kept in g. For example, value
            // 10, delta 0.3, g 0.4 gives absolute 10.7 and consumed 0.7, so the value becomes 11
            // and g becomes -0.3.
            current.e(current.intValue + consumedInt)
            state.g = consumed - consumedInt
            // When clamping happened, only the part that could be applied is reported; otherwise
            // the whole delta counts as used.
            if (changed) consumed else delta
        }
        2 -> {
            (target as NestedScrollScope).b(1, (input as DragEvent.DragDelta).a)
            Unit
        }
        3 -> {
            val logic = target as ScrollingLogic
            Offset(logic.g(logic.k, (input as Offset).a, logic.j))
        }
        4 -> {
            val logic = target as ScrollingLogic2D
            Offset(logic.e(logic.f, (input as Offset).a, logic.e))
        }
        5 -> {
            val change = input as PointerInputChange
            // The change is consumed only when the observer's check returns true.
            if ((target as MouseSelectionObserver).c(change.c)) {
                change.a()
            }
            Unit
        }
        6 -> {
            SemanticsPropertiesKt.k(input as SemanticsPropertyReceiver, (target as Role).a)
            Unit
        }
        7 -> {
            val provider = target as androidx.compose.foundation.lazy.layout.d
            (input as MutableList<Any?>).add(provider.invoke() as Float)
            true
        }
        8 -> (target as ValueSupplier).invoke()
        // The input is ignored and the target itself is returned.
        9 -> target as KSerializer<*>
        10 -> {
            val element = target as ShadowGraphicsLayerElement
            val scope = input as GraphicsLayerScope
            scope.z(scope.J1(element.a))
            scope.M0(element.b)
            scope.t(element.c)
            scope.o(element.d)
            scope.v(element.e)
            Unit
        }
        // This is the kind given by the secondary constructor, so invoking such an instance always
        // throws.
        11 -> throw NullPointerException()
        12 -> (target as SlotTable).f(GapAnchorKt.a((input as MovableContentStateReference).e))
        13 -> {
            val streakDays = input as Int
            // milestone icon every 50 days
            if (streakDays > 0 && streakDays % 50 == 0) 2131232345 else 2131232344
        }
        14 -> {
            val node = target as StyleOuterNode
            val scope = input as GraphicsLayerScope
            // Every property falls back to the identity value when it is not set: 1.0 for the
            // first three and 0.0 for the rest.
            val properties = StyleOuterNode.C2(node, 4)
            scope.c(if (properties.p(21)) properties.G else 1.0f)
            scope.q(if (properties.p(22)) properties.H else 1.0f)
            scope.C(if (properties.p(23)) properties.I else 1.0f)
            scope.I(if (properties.p(24)) properties.J else 0.0f)
            scope.h(if (properties.p(25)) properties.K else 0.0f)
            scope.x(if (properties.p(26)) properties.L else 0.0f)
            scope.y(if (properties.p(27)) properties.M else 0.0f)
            scope.B(if (properties.p(28)) properties.N else 0.0f)
            var colorFilter: ColorFilter? = null
            // The flag alone decides this; if it is set while R is null, the !! throws
            // NullPointerException.
            if (properties.q(54)) {
                colorFilter = properties.R!!
            }
            scope.F(colorFilter)
            var transformOrigin = TransformOrigin.b
            // An axis that is not set keeps the default origin's pivot for that axis.
            if (properties.p(29) || properties.p(30)) {
                val defaultPivotX = TransformOrigin.b(transformOrigin)
                val pivotX = if (properties.p(29)) properties.O else defaultPivotX
                val defaultPivotY = TransformOrigin.c(transformOrigin)
                transformOrigin = TransformOriginKt.a(pivotX, if (properties.p(30)) properties.P else defaultPivotY)
            }
            scope.P0(transformOrigin)
            // Clipping is always turned off, whatever shape is chosen.
            scope.t(false)
            scope.M0(if (properties.q(53)) properties.D else RectangleShapeKt.a)
            Unit
        }
        15 -> {
            (target as SubscriptionFragment).viewModel.onBackPressed()
            Unit
        }
        16 -> SudokuActivity.createViewModel(target as SudokuActivity, input as CreationExtras)
        17 -> {
            val application = target as TableApplication
            val data = input as LevelPlayImpressionData
            // The format is taken from adFormat first, then from the "adUnit" entry, then set to
            // "unknown". A missing key makes getString throw, and that is caught here.
            var adFormat = data.adFormat ?: ""
            if (adFormat.isEmpty()) {
                try {
                    adFormat = data.allData.getString("adUnit") ?: ""
                } catch (e: Throwable) {
                    // a missing ad unit leaves the format empty
                }
            }
            if (adFormat.isEmpty()) {
                adFormat = "unknown"
            }
            val engagementManager = application.gameEngagementManager
            ConfigRepository.featureFlagManager.remoteConfigManager
            val flagType: KClass<*> = Boolean::class
            val modesEnabled = when (flagType) {
                Boolean::class -> RemoteConfigValues.getBoolean("is_adimp_mm_modes_enabled")
                Long::class -> RemoteConfigValues.getLong("is_adimp_mm_modes_enabled")
                else -> RemoteConfigKt.a().f("is_adimp_mm_modes_enabled")
            } as Boolean
            // The per-mode event is sent only when the flag is on and a current mode exists, so %s
            // never receives null.
            if (modesEnabled) {
                val mode = engagementManager.currentMode
                if (mode != null) {
                    AnalyticsManager.analytics?.logEvent(
                        String.format("adimp_mm_modes_%s_%s", mode, adFormat),
                        emptyMap(),
                        emptySet(),
                    )
                }
            }
            // Admob impressions are logged only while the setting is enabled; other networks are
            // always logged.
            if (application.isAdmobImpressionLoggingEnabled.value || data.adNetwork != "admob") {
                val analytics = AnalyticsKt.a()
                val bundle = ParametersBuilder().a
                bundle.putString("ad_platform", "ironSource")
                bundle.putString("ad_source", data.adNetwork ?: "")
                // This takes the raw adFormat, not the fallback above, so it can be empty.
                bundle.putString("ad_format", data.adFormat ?: "")
                bundle.putString("ad_unit_name", data.instanceName ?: "")
                bundle.putString("currency", "USD")
                // A missing revenue is reported as 0.0.
                bundle.putDouble("value", data.revenue ?: 0.0)
                analytics.a.zzh("ad_impression", bundle)
            }
            Unit
        }
        18 -> Td.c(input as String, target as JSONObject)
        19 -> {
            (input as (TextContextMenuBuilderScope) -> Any?).invoke(target as TextContextMenuBuilderScope)
            Unit
        }
        20 -> throw NullPointerException()
        21 -> {
            val clipDescription = (input as DragAndDropEvent).a.clipDescription
            val mediaTypes = (target as MediaTypesProvider).invoke() as Iterable<MediaType>
            // An empty list gives false. With no clip description, only the MediaType.c entry can
            // match.
            mediaTypes.any { type ->
                type == MediaType.c || (clipDescription != null && clipDescription.hasMimeType(type.a))
            }
        }
        22 -> {
            val position = target as TextFieldScrollerPosition
            var delta = input as Float
            val offsetState = position.a as SnapshotMutableFloatStateImpl
            val newOffset = offsetState.a() + delta
            val maximumState = position.b as SnapshotMutableFloatStateImpl
            // The delta is clamped so the offset stays within 0 and the maximum, and the applied
            // delta is returned. For example, offset 5, maximum 10 and delta 8 give 5, and delta
            // -7 gives -5.
            if (newOffset > maximumState.a()) {
                delta = maximumState.a() - offsetState.a()
            } else if (newOffset < 0.0f) {
                delta = -offsetState.a()
            }
            offsetState.r(offsetState.a() + delta)
            delta
        }
        23 -> {
            (target as MediatorLiveData<Any?>).j(input)
            Unit
        }
        24 -> `TransitionKt$rememberTransition$lambda$3$0$$inlined$onDispose$1`(target as Transition<*>)
        25 -> `TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1`(target as TransitionInstance<*>)
        26 -> {
            val serializer = target as TripleSerializer<*, *, *>
            val builder = input as ClassSerialDescriptorBuilder
            // The order of the elements sets their descriptor indices 0, 1 and 2.
            ClassSerialDescriptorBuilder.a(builder, "first", serializer.a.descriptor)
            ClassSerialDescriptorBuilder.a(builder, "second", serializer.b.descriptor)
            ClassSerialDescriptorBuilder.a(builder, "third", serializer.c.descriptor)
            Unit
        }
        27 -> UnityAdsModule.b(target as DiagnosticEventRepository, input as Throwable)
        28 -> {
            (target as WinLevelFragment).viewModel.onBackPressed()
            Unit
        }
        else -> {
            val model = target as WinLevelViewModel
            val activity = input as Activity
            model.reviewManager.launchReviewFlow(activity, ReviewFlowLauncher(model))
            Unit
        }
    }

    /**
     * The event argument is not kept. The observer becomes the target with kind 11, so invoke
     * always throws NullPointerException.
     */
    constructor(event: SingleLiveEvent<*>, observer: Observer<*>) : this(observer, 11)

}
