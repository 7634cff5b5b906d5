/*
 * Binds a ServicesRegistry to one of thirty static ServiceProvider functions and exposes it as a
 * Kotlin no-argument function, with the byte action choosing the function once at construction.
 * Each invoke calls the chosen function afresh with the same registry and returns whatever it
 * returns; this class caches nothing.
 */
package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.jvm.functions.Function0;

public final class ServiceProviderFunction implements Function0 {
    public final byte action;
    public final ServicesRegistry registry;

    /**
     * The action must agree with the case numbering in invoke: changing or reordering a case
     * silently changes which function existing instances reach, because no check rejects an
     * unexpected value.
     */
    public ServiceProviderFunction(ServicesRegistry servicesRegistry, byte b) {
        this.action = b;
        this.registry = servicesRegistry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 through 28 each map to a different function, so action 5 calls
        // ServiceProvider.p(registry). Any other byte, including negatives and 29 through 127,
        // falls to the default and calls z1.
        switch (this.action) {
            case 0:
                return ServiceProvider.K2(this.registry);
            case 1:
                return ServiceProvider.x0(this.registry);
            case 2:
                return ServiceProvider.n3(this.registry);
            case 3:
                return ServiceProvider.X0(this.registry);
            case 4:
                return ServiceProvider.E2(this.registry);
            case 5:
                return ServiceProvider.p(this.registry);
            case 6:
                return ServiceProvider.c1(this.registry);
            case 7:
                return ServiceProvider.r2(this.registry);
            case 8:
                return ServiceProvider.i(this.registry);
            case 9:
                return ServiceProvider.V1(this.registry);
            case 10:
                return ServiceProvider.h3(this.registry);
            case 11:
                return ServiceProvider.i3(this.registry);
            case 12:
                return ServiceProvider.i2(this.registry);
            case 13:
                return ServiceProvider.r3(this.registry);
            case 14:
                return ServiceProvider.E0(this.registry);
            case 15:
                return ServiceProvider.k(this.registry);
            case 16:
                return ServiceProvider.U0(this.registry);
            case 17:
                return ServiceProvider.e(this.registry);
            case 18:
                return ServiceProvider.W2(this.registry);
            case 19:
                return ServiceProvider.d3(this.registry);
            case 20:
                return ServiceProvider.v1(this.registry);
            case 21:
                return ServiceProvider.o3(this.registry);
            case 22:
                return ServiceProvider.M(this.registry);
            case 23:
                return ServiceProvider.Y0(this.registry);
            case 24:
                return ServiceProvider.w3(this.registry);
            case 25:
                return ServiceProvider.p2(this.registry);
            case 26:
                return ServiceProvider.o0(this.registry);
            case 27:
                return ServiceProvider.b1(this.registry);
            case 28:
                return ServiceProvider.J1(this.registry);
            default:
                return ServiceProvider.z1(this.registry);
        }
    }
}
