/*
 * Defers a lookup against a services registry until the function is called. The kind byte, fixed
 * at construction, selects one of thirty static methods on ServiceProvider. Each method receives
 * the captured registry, and its result is returned as is. Nothing is stored here, so every call
 * runs the selected method again.
 */
package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.jvm.functions.Function0;

public final class ServiceProviderInvoker implements Function0 {
    /**
     * Selector chosen by whoever builds the instance; renumbering the cases changes what every
     * existing instance returns.
     */
    public final byte kind;
    /**
     * Registry handed to whichever method kind selects; it cannot be replaced after construction.
     */
    public final ServicesRegistry registry;

    public ServiceProviderInvoker(ServicesRegistry servicesRegistry, byte b) {
        this.kind = b;
        this.registry = servicesRegistry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 28 each map to exactly one case. Any other byte value, including negatives
        // and 29 to 127, falls through to the default, which calls m. Keep the case numbers in
        // step with whatever code creates these instances.
        switch (this.kind) {
            case 0:
                return ServiceProvider.n1(this.registry);
            case 1:
                return ServiceProvider.X(this.registry);
            case 2:
                return ServiceProvider.a(this.registry);
            case 3:
                return ServiceProvider.J3(this.registry);
            case 4:
                return ServiceProvider.z2(this.registry);
            case 5:
                return ServiceProvider.t3(this.registry);
            case 6:
                return ServiceProvider.M1(this.registry);
            case 7:
                return ServiceProvider.C2(this.registry);
            case 8:
                return ServiceProvider.E(this.registry);
            case 9:
                return ServiceProvider.X2(this.registry);
            case 10:
                return ServiceProvider.x1(this.registry);
            case 11:
                return ServiceProvider.n(this.registry);
            case 12:
                return ServiceProvider.v2(this.registry);
            case 13:
                return ServiceProvider.s1(this.registry);
            case 14:
                return ServiceProvider.M0(this.registry);
            case 15:
                return ServiceProvider.M2(this.registry);
            case 16:
                return ServiceProvider.l(this.registry);
            case 17:
                return ServiceProvider.n2(this.registry);
            case 18:
                return ServiceProvider.b3(this.registry);
            case 19:
                return ServiceProvider.A0(this.registry);
            case 20:
                return ServiceProvider.Q0(this.registry);
            case 21:
                return ServiceProvider.u0(this.registry);
            case 22:
                return ServiceProvider.x3(this.registry);
            case 23:
                return ServiceProvider.u3(this.registry);
            case 24:
                return ServiceProvider.I2(this.registry);
            case 25:
                return ServiceProvider.A(this.registry);
            case 26:
                return ServiceProvider.I0(this.registry);
            case 27:
                return ServiceProvider.z3(this.registry);
            case 28:
                return ServiceProvider.s2(this.registry);
            // Catch-all branch: besides its own kind, it also receives every out-of-range value.
            default:
                return ServiceProvider.m(this.registry);
        }
    }
}
