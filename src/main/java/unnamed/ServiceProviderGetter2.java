/*
 * Function0 that, when invoked, asks ServiceProvider for one service built against the stored
 * ServicesRegistry, with the static method fixed by kind. There are 29 cases plus a default, so 30
 * distinct methods. Because kind never changes, each instance always calls the same method. What
 * it returns, and whether repeat calls share an object, is up to that method.
 */
package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.jvm.functions.Function0;

public final class ServiceProviderGetter2 implements Function0 {
    /**
     * Cases cover 0 to 28; any other value, including negative bytes, falls to ServiceProvider.y.
     */
    public final byte kind;

    public ServiceProviderGetter2(ServicesRegistry registry, byte kind) {
        this.kind = kind;
        this.registry = registry;
    }

    /**
     * Passed unchanged to whichever method kind selects. It is held by reference, so that method
     * sees the registry as it stands at invoke time, not at construction.
     */
    public final ServicesRegistry registry;

    @Override
    public final Object invoke() {
        // The result comes back as a plain Object, so callers must cast it to the type their kind
        // yields. A mismatched kind shows up only as a ClassCastException at that cast.
        switch (kind) {
            case 0: {
                return ServiceProvider.B1(this.registry);
            }
            case 1: {
                return ServiceProvider.j2(this.registry);
            }
            case 2: {
                return ServiceProvider.w0(this.registry);
            }
            case 3: {
                return ServiceProvider.Y(this.registry);
            }
            case 4: {
                return ServiceProvider.Q1(this.registry);
            }
            case 5: {
                return ServiceProvider.O0(this.registry);
            }
            case 6: {
                return ServiceProvider.I(this.registry);
            }
            case 7: {
                return ServiceProvider.g3(this.registry);
            }
            case 8: {
                return ServiceProvider.Y1(this.registry);
            }
            case 9: {
                return ServiceProvider.K(this.registry);
            }
            case 10: {
                return ServiceProvider.a1(this.registry);
            }
            case 11: {
                return ServiceProvider.a2(this.registry);
            }
            case 12: {
                return ServiceProvider.v(this.registry);
            }
            case 13: {
                return ServiceProvider.K3(this.registry);
            }
            case 14: {
                return ServiceProvider.H(this.registry);
            }
            case 15: {
                return ServiceProvider.q3(this.registry);
            }
            case 16: {
                return ServiceProvider.x2(this.registry);
            }
            case 17: {
                return ServiceProvider.c(this.registry);
            }
            case 18: {
                return ServiceProvider.C(this.registry);
            }
            case 19: {
                return ServiceProvider.u1(this.registry);
            }
            case 20: {
                return ServiceProvider.i0(this.registry);
            }
            case 21: {
                return ServiceProvider.k1(this.registry);
            }
            case 22: {
                return ServiceProvider.v0(this.registry);
            }
            case 23: {
                return ServiceProvider.V0(this.registry);
            }
            case 24: {
                return ServiceProvider.S2(this.registry);
            }
            case 25: {
                return ServiceProvider.D2(this.registry);
            }
            case 26: {
                return ServiceProvider.j(this.registry);
            }
            case 27: {
                return ServiceProvider.L2(this.registry);
            }
            case 28: {
                return ServiceProvider.O(this.registry);
            }
            // Reached by kind 29 and by every value with no case, so an out-of-range kind quietly
            // yields this service instead of throwing.
            default: {
                return ServiceProvider.y(this.registry);
            }
        }

    }
}
