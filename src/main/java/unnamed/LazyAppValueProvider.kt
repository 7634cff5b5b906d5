package unnamed

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.selection.DefaultTextSelectionColors_androidKt
import androidx.compose.material3.DefaultShortNavigationBarOverride
import androidx.compose.material3.tokens.TypographyTokensKt
import androidx.compose.ui.text.SpanStyleKt
import androidx.compose.ui.unit.Dp
import com.aldatra.remoteconfig.FeatureFlagManager
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.remoteconfig.RemoteConfigKt
import com.ironsource.T
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.utils.AppUtils
import kotlin.reflect.KClass

/**
 * Callable whose result depends only on kind. Each kind returns a fixed value or does a fresh
 * lookup on every call. Kinds outside 0..28 throw NullPointerException.
 */
class LazyAppValueProvider : Function0<Any?> {

    val kind: Byte

    /**
     * kind picks the branch in invoke. It is never checked here, so a bad value only shows up when
     * invoke is called.
     */
    constructor(kind: Byte) {
        this.kind = kind
    }

    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> DefaultShortNavigationBarOverride.a
            1 -> AppUtils.getInstance()
            2 -> {
                ConfigRepository.featureFlagManager.getRemoteConfigManager()
                // Picks the getter that matches the requested value type
                val reference: KClass<*> = Boolean::class
                (if (reference == Boolean::class) MiscUtils.getBoolean("is_sts_difficulty_visible")
                else if (reference == Long::class) MiscUtils.getLong("is_sts_difficulty_visible")
                else RemoteConfigKt.a().f("is_sts_difficulty_visible")) as Boolean
            }
            3 -> {
                ConfigRepository.featureFlagManager.getRemoteConfigManager()
                // reference is always Boolean::class, so the flag is read with
                // MiscUtils.getBoolean and cast to Boolean.
                val reference: KClass<*> = Boolean::class
                (if (reference == Boolean::class) MiscUtils.getBoolean("is_sts_win_level_enabled")
                else if (reference == Long::class) MiscUtils.getLong("is_sts_win_level_enabled")
                else RemoteConfigKt.a().f("is_sts_win_level_enabled")) as Boolean
            }
            4 -> SpanStyleKt.d
            5 -> {
                FirebasePerformance.a()
                // Kinds 5–7 and 9–11 differ only in the trace name passed to Trace.b.
                Trace.b("consent_trace")
            }
            6 -> {
                FirebasePerformance.a()
                Trace.b("consent_trace_request_info")
            }
            7 -> {
                FirebasePerformance.a()
                Trace.b("consent_trace_load_form")
            }
            8 -> FeatureFlagManager.getInstance()
            9 -> {
                FirebasePerformance.a()
                Trace.b("splash_trace")
            }
            10 -> {
                FirebasePerformance.a()
                Trace.b("remote_config_trace")
            }
            11 -> {
                FirebasePerformance.a()
                Trace.b("migration_trace")
            }
            // Kinds 1, 12, 14 and 15 all return the same AppUtils.getInstance() value.
            12 -> AppUtils.getInstance()
            13 -> {
                ConfigRepository.featureFlagManager.getRemoteConfigManager()
                val reference: KClass<*> = Boolean::class
                (if (reference == Boolean::class) MiscUtils.getBoolean("is_statistics_free")
                else if (reference == Long::class) MiscUtils.getLong("is_statistics_free")
                else RemoteConfigKt.a().f("is_statistics_free")) as Boolean
            }
            14 -> AppUtils.getInstance()
            15 -> AppUtils.getInstance()
            16 -> Dp(0.0f)
            17 -> T.i()
            18 -> T.j()
            19 -> T.k()
            20 -> T.h()
            21 -> T.l()
            22 -> T.m()
            23 -> {
                ConfigRepository.featureFlagManager.getRemoteConfigManager()
                val reference: KClass<*> = Boolean::class
                (if (reference == Boolean::class) MiscUtils.getBoolean("is_log_admob_revenue_enabled")
                else if (reference == Long::class) MiscUtils.getLong("is_log_admob_revenue_enabled")
                else RemoteConfigKt.a().f("is_log_admob_revenue_enabled")) as Boolean
            }
            // Kinds 24 and 25 return null, so callers must handle a null result.
            24 -> null
            25 -> null
            // This is the kind the node constructor sets, so invoking such an instance always
            // throws.
            26 -> throw NullPointerException()
            27 -> TypographyTokensKt.a
            28 -> DefaultTextSelectionColors_androidKt.a
            else -> throw NullPointerException()
        }
    }

    /**
     * The node is not stored. Only kind is fixed, to 26.
     */
    constructor(node: TextFieldDecoratorModifierNode) {
        kind = 26
    }
}
