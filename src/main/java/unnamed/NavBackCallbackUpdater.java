/*
 * Holds a NavController and, by variant, either recomputes whether its back-pressed callback is
 * enabled or builds a NavInflater from its fields. The update counts back-stack entries whose
 * destination is not a NavGraph, and it writes the result into the callback each time it runs.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class NavBackCallbackUpdater implements Function0 {
    public final byte variant;
    public final NavController controller;

    public NavBackCallbackUpdater(NavController controller, byte variant) {
        this.variant = variant;
        this.controller = controller;
    }

    // Enables back handling only when more than one non-graph destination is on the back stack.
    private static Unit updateBackCallback(NavController navController) {
        int i;
        OnBackPressedCallback onBackPressedCallback = navController.f;
        boolean enabled = false;
        // When g is false the count is skipped and the callback is set disabled.
        if (navController.g) {
            ArrayDeque arrayDeque = navController.b.f;
            if (arrayDeque == null || !arrayDeque.isEmpty()) {
                Iterator it = arrayDeque.iterator();
                i = 0;
                while (it.hasNext()) {
                    // Only non-graph destinations are counted; if the count wraps below zero, f0
                    // is called before the throw.
                    if (!(((NavBackStackEntry) it.next()).b instanceof NavGraph) && (i = i + 1) < 0) {
                        CollectionsKt.f0();
                        throw null;
                    }
                }
            } else {
                i = 0;
            }
            // A stack of [graph, home, details] gives 2 and enables the callback; [graph, home]
            // gives 1 and disables it.
            if (i > 1) {
                enabled = true;
            }
        }
        onBackPressedCallback.setEnabled(enabled);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return updateBackCallback(this.controller);
            default:
                return new NavInflater(this.controller.a, this.controller.b.t);
        }
    }
}
