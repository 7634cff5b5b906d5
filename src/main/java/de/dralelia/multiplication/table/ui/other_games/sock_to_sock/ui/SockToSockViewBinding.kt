/*
 * Builds an ActivitySockToSockBinding from an activity's view tree, acting as a function that
 * takes a ComponentActivity and returns the binding or null. It gets a root view through
 * ViewFinder, then looks up seventeen children by resource id, one after another, each lookup
 * nested inside the success of the one before it. The root and all children go to the binding's
 * constructor in a fixed order. A variable tracks the id of the lookup in progress, so the first
 * missing child can be named in the message passed to Failures.fail.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView

import de.dralelia.multiplication.table.databinding.ActivitySockToSockBinding

import unnamed.Failures
import unnamed.ViewFinder

public class SockToSockViewBinding : (ComponentActivity) -> ActivitySockToSockBinding? {
    /**
     * Yields a binding only when every lookup returns a non-null view. Lookups stop at the first
     * null, so later children are never searched, and control falls through to the failure report.
     */
    override fun invoke(p1: ComponentActivity): ActivitySockToSockBinding? {
        // The activity is passed twice, together with a fixed resource id, and every later lookup
        // searches beneath the view returned here.
        val view = ViewFinder.findRootView(p1, p1, 2131362277)
        // Id of the child currently looked up, reported if it is missing
        var i = 2131362014
        // ViewBindings.findChildViewById returns null when no child of the root holds the id. A
        // view that is found but has another class makes the nullable cast throw
        // ClassCastException rather than yield null.
        val constraintLayout = ViewBindings.findChildViewById(view, 2131362014) as ConstraintLayout?
        if (constraintLayout != null) {
            // Each step stores its id in i before searching, so at the failure line i names
            // exactly the lookup that came back null.
            i = 2131362097
            val imageView = ViewBindings.findChildViewById(view, 2131362097) as ImageView?
            if (imageView != null) {
                i = 2131362100
                val imageView1 = ViewBindings.findChildViewById(view, 2131362100) as ImageView?
                if (imageView1 != null) {
                    i = 2131362101
                    val textView = ViewBindings.findChildViewById(view, 2131362101) as TextView?
                    if (textView != null) {
                        i = 2131362160
                        val imageView2 = ViewBindings.findChildViewById(view, 2131362160) as ImageView?
                        if (imageView2 != null) {
                            // The root itself is cast, not looked up, so it must be a
                            // ConstraintLayout or this line throws. The cast is reached only after
                            // the first five children were found.
                            val constraintLayout1 = view as ConstraintLayout
                            i = 2131362368
                            val textView1 = ViewBindings.findChildViewById(view, 2131362368) as TextView?
                            if (textView1 != null) {
                                i = 2131362508
                                val textView2 = ViewBindings.findChildViewById(view, 2131362508) as TextView?
                                if (textView2 != null) {
                                    i = 2131362527
                                    val imageView3 = ViewBindings.findChildViewById(view, 2131362527) as ImageView?
                                    if (imageView3 != null) {
                                        i = 2131362529
                                        val imageView4 = ViewBindings.findChildViewById(view, 2131362529) as ImageView?
                                        if (imageView4 != null) {
                                            i = 2131362619
                                            val textView3 = ViewBindings.findChildViewById(view, 2131362619) as TextView?
                                            if (textView3 != null) {
                                                i = 2131363072
                                                val recyclerView = ViewBindings.findChildViewById(view, 2131363072) as RecyclerView?
                                                if (recyclerView != null) {
                                                    i = 2131363117
                                                    val textView4 = ViewBindings.findChildViewById(view, 2131363117) as TextView?
                                                    if (textView4 != null) {
                                                        i = 2131363291
                                                        val textView5 = ViewBindings.findChildViewById(view, 2131363291) as TextView?
                                                        if (textView5 != null) {
                                                            i = 2131363302
                                                            // Cast to plain View, so a view of any class with
                                                            // this id is accepted here.
                                                            val subView = ViewBindings.findChildViewById(view, 2131363302) as View?
                                                            if (subView != null) {
                                                                i = 2131363324
                                                                val frameLayout = ViewBindings.findChildViewById(view, 2131363324) as FrameLayout?
                                                                if (frameLayout != null) {
                                                                    i = 2131363327
                                                                    val lottieAnimationView = ViewBindings.findChildViewById(view, 2131363327) as LottieAnimationView?
                                                                    if (lottieAnimationView != null) {
                                                                        i = 2131363403
                                                                        val textView6 = ViewBindings.findChildViewById(view, 2131363403) as TextView?
                                                                        if (textView6 != null) {
                                                                            // Arguments must follow the constructor's order: the
                                                                            // root first, then the children in the order they
                                                                            // were looked up. Swapping two views of the same
                                                                            // type would still compile but bind them to the
                                                                            // wrong fields.
                                                                            return ActivitySockToSockBinding(constraintLayout1, constraintLayout, imageView, imageView1, textView, imageView2, textView1, textView2, imageView3, imageView4, textView3, recyclerView, textView4, textView5, subView, frameLayout, lottieAnimationView, textView6)
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first five lookups succeed and 2131362368 returns null, i still holds
        // 2131362368, and the message shows that id's resource name. If the very first lookup
        // fails, i keeps its initial value.
        Failures.fail("Missing required view with ID: " + view.resources.getResourceName(i))
        // Reached only after a failed lookup, and only if Failures.fail returns, so callers
        // receive null and must handle it.
        return null
    }
}
