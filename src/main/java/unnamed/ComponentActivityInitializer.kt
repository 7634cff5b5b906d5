/*
 * Builds one activity-level object per call, chosen by the type byte. The results are a
 * fully-drawn report, a navigation event input handed to the activity's dispatcher, a saved-state
 * ViewModel factory, or an OnBackPressedDispatcher. Type 1 defers entirely to
 * ComponentActivity.e0.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.navigationevent.DirectNavigationEventInput

class ComponentActivityInitializer(
    val activity: ComponentActivity,
    val type: Byte
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (type.toInt()) {
            0 -> {
                activity.reportFullyDrawn()
                return Unit
            }

            1 -> {
                return ComponentActivity.e0(activity)
            }

            2 -> {
                val inputForDispatch = DirectNavigationEventInput()
                activity.navigationEventDispatcher.b(inputForDispatch)
                return inputForDispatch
            }

            3 -> {
                return SavedStateViewModelFactory(
                    activity.application,
                    activity,
                    activity.intent?.extras
                )
            }

            else -> {
                val dispatcher = OnBackPressedDispatcher(ComponentActivityRunnable(activity, 1))
                // Only on API 33 and above is the dispatcher wired further. A call from another
                // thread is posted to the main looper, while a main-thread call hands a
                // BackStackEntryAction to the lifecycle directly. The dispatcher is returned at
                // once either way.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Handler(Looper.getMainLooper()).post(DispatchRunnable4(activity, dispatcher, 19))
                    } else {
                        activity.lifecycle.a(BackStackEntryAction(dispatcher, activity, 0))
                    }
                }
                return dispatcher
            }
        }
    }
}
