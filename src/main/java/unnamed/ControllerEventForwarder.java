/*
 * Adapts a controller to two callback interfaces: each a overload passes its argument, together
 * with the stored controller, to a static method of the controller's class.
 */
package unnamed;

public final class ControllerEventForwarder implements com.ironsource.h7, com.ironsource.m4.d {
    public final com.ironsource.sdk.controller.v controller;

    public ControllerEventForwarder(com.ironsource.sdk.controller.v controller) {
        this.controller = controller;
    }

    @Override
    public final void a(com.ironsource.d7 event) {
        com.ironsource.sdk.controller.v.L(this.controller, event);
    }

    @Override
    public final void a(com.ironsource.g7 update) {
        com.ironsource.sdk.controller.v.O(this.controller, update);
    }
}
