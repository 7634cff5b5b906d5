/*
 * Predicate over NavDestination bound to a NavControllerImpl. It returns true when destination.b.e
 * is not a key in the controller's map m and false when it is. Both variants run the same check.
 */
package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavControllerImpl;

import kotlin.jvm.functions.Function1;

public final class NavDestinationFilter implements Function1 {
    public final byte variant;
    public final NavControllerImpl controller;

    public NavDestinationFilter(NavControllerImpl navControllerImpl, byte variant) {
        this.variant = variant;
        this.controller = navControllerImpl;
    }

    @Override
    public final Object invoke(Object obj) {

        boolean containsKey;
        NavDestination destination = (NavDestination) obj;
        switch (this.variant) {
            case 0:
                destination.getClass();
                // The getClass call on the line before throws NullPointerException for a null
                // destination before the map is looked up.
                containsKey = this.controller.m.containsKey(destination.b.e);
                break;
            default:
                destination.getClass();
                containsKey = this.controller.m.containsKey(destination.b.e);
                break;
        }
        return Boolean.valueOf(!containsKey);
    }
}
