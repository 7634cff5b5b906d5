// Stand-in for ViewBindingPropertyDelegate (com.github.kirich1409:viewbindingpropertydelegate): `by viewBinding(...)` for fragments and activities.
package by.kirich1409.viewbindingdelegate

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

interface ViewBindingProperty<in R : Any, out T : ViewBinding> : ReadOnlyProperty<R, T> {
    fun clear()
}

/** Makes the binding on first read and keeps it until the owner's lifecycle is destroyed. */
open class LifecycleViewBindingProperty<in R : Any, out T : ViewBinding>(
    private val viewBinder: (R) -> T,
    private val lifecycleOwnerOf: (R) -> LifecycleOwner,
) : ViewBindingProperty<R, T> {

    private var viewBinding: T? = null

    override fun getValue(thisRef: R, property: KProperty<*>): T {
        viewBinding?.let { return it }
        val lifecycle = lifecycleOwnerOf(thisRef).lifecycle
        val binding = viewBinder(thisRef)
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            viewBinding = binding
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                    clear()
                }
            })
        }
        return binding
    }

    override fun clear() {
        viewBinding = null
    }
}

/** Binds the fragment's view; the binding lives as long as the fragment's view. */
@JvmName("viewBindingFragment")
fun <F : Fragment, T : ViewBinding> Fragment.viewBinding(viewBinder: (F) -> T): ViewBindingProperty<F, T> =
    LifecycleViewBindingProperty(viewBinder) { fragment -> fragment.viewLifecycleOwner }

/** Binds the fragment's view with a binding's `bind`. */
fun <F : Fragment, T : ViewBinding> Fragment.viewBinding(vbFactory: (View) -> T): ViewBindingProperty<F, T> =
    viewBinding { fragment: F -> vbFactory(fragment.requireView()) }

/** Binds the view with [viewBindingRootId] inside the fragment's view. */
fun <F : Fragment, T : ViewBinding> Fragment.viewBinding(
    vbFactory: (View) -> T,
    @IdRes viewBindingRootId: Int,
): ViewBindingProperty<F, T> =
    viewBinding { fragment: F -> vbFactory(fragment.requireView().requireViewById<View>(viewBindingRootId)) }

/** Binds the activity's content view. */
fun <A : ComponentActivity, T : ViewBinding> ComponentActivity.viewBinding(
    vbFactory: (View) -> T,
): ViewBindingProperty<A, T> = LifecycleViewBindingProperty({ activity: A ->
    vbFactory(activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))
}) { activity -> activity }

/** Binds the view with [viewBindingRootId] in the activity. */
fun <A : ComponentActivity, T : ViewBinding> ComponentActivity.viewBinding(
    vbFactory: (View) -> T,
    @IdRes viewBindingRootId: Int,
): ViewBindingProperty<A, T> = LifecycleViewBindingProperty({ activity: A ->
    vbFactory(activity.requireViewById<View>(viewBindingRootId))
}) { activity -> activity }
