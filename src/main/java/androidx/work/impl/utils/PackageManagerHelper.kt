/*
 * Switches the app's reschedule receiver and job service on or off through PackageManager without
 * killing the app. Each public setter builds the ComponentName and passes it to
 * setComponentEnabled with a reader of the current state, so a setting is written only when it
 * differs. The readers trust an explicit enabled or disabled setting and otherwise fall back to
 * the manifest flag. That flag is remembered in a shared map guarded by its own lock.
 */
@file:JvmName("PackageManagerHelper")

package androidx.work.impl.utils

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.work.Logger
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import androidx.work.impl.background.systemjob.SystemJobService
import kotlin.jvm.functions.Function2

private val TAG = Logger.tagWithPrefix("PackageManagerHelper")

/**
 * Holds manifest enabled flags keyed by component and is shared by both readers. It is consulted
 * only when the runtime setting is DEFAULT, and no shown code removes entries.
 */
private val componentEnabledCache = HashMap<ComponentName, Boolean>()

fun setComponentEnabled(
    manager: PackageManager,
    component: ComponentName,
    enabled: Boolean,
    getter: Function2<PackageManager, ComponentName, Boolean>,
) {
    try {
        // Reading first skips a redundant setComponentEnabledSetting call; the getter runs inside
        // the try, so an exception while reading is handled like a failed write.
        if (enabled == getter(manager, component)) return
        val newState = when {
            enabled -> PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            else -> PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        }
        // DONT_KILL_APP keeps the running process alive while the component state changes.
        manager.setComponentEnabledSetting(
            component,
            newState,
            PackageManager.DONT_KILL_APP
        )
        Logger.get().a(
            TAG, "${component.className} ${if (enabled) "enabled" else "disabled"}"
        )
    } catch (e: Exception) {
        // Any Exception from reading or writing ends here, so callers never see a failure.
        Logger.get().b(
            TAG,
            "${component.className} could not be ${if (enabled) "enabled" else "disabled"}",
            e
        )
    }
}

/**
 * Enables and disables Rescheduling component within [android.app.Application].
 */
fun setReceiverEnabled(context: Context, enabled: Boolean) {
    val manager = context.packageManager
    val component = ComponentName(context, RescheduleReceiver::class.java)
    // The receiver can be switched both ways, while setServiceEnabled only ever passes true.
    setComponentEnabled(
        manager,
        component,
        enabled,
        ::isReceiverEnabled
    )
}

/**
 * Enables [SystemJobService] component within [android.app.Application].
 */
fun setServiceEnabled(context: Context) {
    val manager = context.packageManager
    val component = ComponentName(context, SystemJobService::class.java)
    setComponentEnabled(
        manager,
        component,
        true,
        ::isServiceEnabled
    )
}

private fun isReceiverEnabled(manager: PackageManager, component: ComponentName): Boolean {
    return when (manager.getComponentEnabledSetting(component)) {
        // DEFAULT means no runtime override, so the answer comes from the manifest; a cached value
        // returns early from the whole function.
        PackageManager.COMPONENT_ENABLED_STATE_DEFAULT -> {
            synchronized(componentEnabledCache) {
                componentEnabledCache[component]?.let { return it }
            }
            val receiverEnabled =
                try {
                    // MATCH_DISABLED_COMPONENTS lets the lookup return a component declared
                    // disabled, so its enabled flag can read false.
                    val receiverInfo = manager.getReceiverInfo(component, PackageManager.MATCH_DISABLED_COMPONENTS)
                    receiverInfo?.enabled
                } catch (e: PackageManager.NameNotFoundException) {
                    Logger.get().i(
                        TAG, "${component.className} could not be found in manifest", e
                    )
                    // A missing manifest entry and a null info both count as disabled.
                    false
                } ?: false

            // The lock is not held during the lookup, so concurrent callers may each query and
            // store; each store overwrites the entry.
            synchronized(componentEnabledCache) {
                componentEnabledCache.set(component, receiverEnabled)
            }
            receiverEnabled
        }

        PackageManager.COMPONENT_ENABLED_STATE_ENABLED ->
            // Is explicitly enabled.
            true

        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER, PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED ->
            // Explicitly disabled.
            false

        else ->
            // Don't know; assume disabled.
            false
    }
}

private fun isServiceEnabled(manager: PackageManager, component: ComponentName): Boolean {
    return when (manager.getComponentEnabledSetting(component)) {
        // Mirrors the receiver check but queries service info; both share the same map, keyed by
        // ComponentName so entries do not clash.
        PackageManager.COMPONENT_ENABLED_STATE_DEFAULT -> {
            synchronized(componentEnabledCache) {
                componentEnabledCache[component]?.let { return it }
            }
            val serviceEnabled =
                try {
                    val serviceInfo = manager.getServiceInfo(component, PackageManager.MATCH_DISABLED_COMPONENTS)
                    serviceInfo?.enabled
                } catch (e: PackageManager.NameNotFoundException) {
                    Logger.get().i(
                        TAG, "${component.className} could not be found in manifest", e
                    )
                    false
                } ?: false

            synchronized(componentEnabledCache) {
                componentEnabledCache.set(component, serviceEnabled)
            }
            serviceEnabled
        }

        PackageManager.COMPONENT_ENABLED_STATE_ENABLED ->
            // Is explicitly enabled.
            true

        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER, PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED ->
            // Explicitly disabled.
            false

        else ->
            // Don't know; assume disabled.
            false
    }
}
