/*
 * Forwards a component status event to one of two static handlers, picked by the variant fixed at
 * construction.
 */
package unnamed;

public final class ComponentStatusListener implements com.mbridge.msdk.config.component.status.a_2 {
    public final byte variant;

    public ComponentStatusListener(byte variant) {
        this.variant = variant;
    }

    @Override // com.mbridge.msdk.config.component.status.a_2
    public final void a(com.mbridge.msdk.config.component.base.d component) {
        // Variant 0 goes to system.a_2.d; any other value goes to activity.b.m.
        switch (this.variant) {
            case 0:
                com.mbridge.msdk.system.a_2.d(component);
                return;
            default:
                com.mbridge.msdk.config.activity.b.m(component);
                return;
        }
    }
}
