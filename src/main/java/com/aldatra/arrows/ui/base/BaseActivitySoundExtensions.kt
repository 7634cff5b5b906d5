@file:JvmName("BaseActivitySoundExtensionsKt")

package com.aldatra.arrows.ui.base

import android.content.Context
import android.content.ContextWrapper
import com.aldatra.arrows.R

/** The [BaseActivity] behind [context], unwrapping context wrappers; null when there is none. */
fun findBaseActivity(context: Context): BaseActivity? {
    var current: Context? = context
    while (current != null) {
        if (current is BaseActivity) return current
        current = (current as? ContextWrapper)?.baseContext
    }
    return null
}

/** The click sound of a UI control, played before its action runs. */
fun stopSound(activity: BaseActivity) {
    activity.arrowsSoundEffectsManager?.playEffect(R.raw.click)
}

fun playSound(activity: BaseActivity) {
    activity.arrowsSoundEffectsManager?.playEffect(R.raw.click)
}

/** Wraps [action] so that it runs after the click sound of the activity behind this context. */
fun Context.withUiSound(action: () -> Unit): () -> Unit = {
    findBaseActivity(this)?.let { stopSound(it) }
    action()
}
