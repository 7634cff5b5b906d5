/*
 * Lazily supplies one service from the services registry. Each instance is bound to one registry
 * and one index, and invoke forwards the registry to the ServiceProvider static method that the
 * index selects, returning whatever that method returns. Indices 0 to 28 each map to their own
 * method, and any other byte goes to E1. Every invocation calls the method again, so whether the
 * same object comes back depends on that method, not on this class.
 */
package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.jvm.functions.Function0;

public final class ServiceSupplier implements Function0 {

    /**
     * Fixed selector. Reordering the cases changes which service every existing index yields, so
     * codes and cases must stay paired.
     */
    public final byte serviceIndex;

    /**
     * Passed unchanged to the selected method on every invoke.
     */
    public final ServicesRegistry registry;

    public ServiceSupplier(ServicesRegistry registry, byte serviceIndex) {
        this.serviceIndex = serviceIndex;
        this.registry = registry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.serviceIndex) {
            case 0:
                return ServiceProvider.s(this.registry);
            case 1:
                return ServiceProvider.L3(this.registry);
            case 2:
                return ServiceProvider.F1(this.registry);
            case 3:
                return ServiceProvider.H1(this.registry);
            case 4:
                return ServiceProvider.d2(this.registry);
            case 5:
                return ServiceProvider.k3(this.registry);
            case 6:
                return ServiceProvider.D3(this.registry);
            case 7:
                return ServiceProvider.d(this.registry);
            case 8:
                return ServiceProvider.W1(this.registry);
            case 9:
                return ServiceProvider.k0(this.registry);
            case 10:
                return ServiceProvider.l3(this.registry);
            case 11:
                return ServiceProvider.S0(this.registry);
            case 12:
                return ServiceProvider.m2(this.registry);
            case 13:
                return ServiceProvider.c2(this.registry);
            case 14:
                return ServiceProvider.e1(this.registry);
            case 15:
                return ServiceProvider.R2(this.registry);
            case 16:
                return ServiceProvider.T1(this.registry);
            case 17:
                return ServiceProvider.b(this.registry);
            case 18:
                return ServiceProvider.W0(this.registry);
            case 19:
                return ServiceProvider.L0(this.registry);
            case 20:
                return ServiceProvider.f3(this.registry);
            case 21:
                return ServiceProvider.i1(this.registry);
            case 22:
                return ServiceProvider.L(this.registry);
            case 23:
                return ServiceProvider.f2(this.registry);
            case 24:
                return ServiceProvider.F2(this.registry);
            case 25:
                return ServiceProvider.o(this.registry);
            case 26:
                return ServiceProvider.h1(this.registry);
            case 27:
                return ServiceProvider.F0(this.registry);
            case 28:
                return ServiceProvider.K1(this.registry);
            // Covers 29 and above, as well as every negative byte.
            default:
                return ServiceProvider.E1(this.registry);
        }
    }
}
