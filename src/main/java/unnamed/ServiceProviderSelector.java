/*
 * Factory over a services registry. Each instance is built with an id byte, and when invoked it
 * asks one of 29 static ServiceProvider methods to produce a value from that registry. Ids 0 to 27
 * each select their own method, and every other id falls to the default. The result is returned as
 * is and nothing is cached here, so each invoke makes the provider call again.
 */
package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.jvm.functions.Function0;

public final class ServiceProviderSelector implements Function0 {
    public final byte $id$;
    public final ServicesRegistry registry$inlined;

    public ServiceProviderSelector(ServicesRegistry servicesRegistry, byte b) {
        this.$id$ = b;
        this.registry$inlined = servicesRegistry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Byte ids are signed, so an id of -1 lands in the default just as 28 does.
        byte b = this.$id$;
        ServicesRegistry servicesRegistry = this.registry$inlined;
        // Each case number is bound to one provider method; renumbering a case would send every
        // instance built with that id to a different method.
        switch (b) {
            case 0:
                return ServiceProvider.h2(servicesRegistry);
            case 1:
                return ServiceProvider.g1(servicesRegistry);
            case 2:
                return ServiceProvider.v3(servicesRegistry);
            case 3:
                return ServiceProvider.V2(servicesRegistry);
            case 4:
                return ServiceProvider.j0(servicesRegistry);
            case 5:
                return ServiceProvider.q0(servicesRegistry);
            case 6:
                return ServiceProvider.I3(servicesRegistry);
            case 7:
                return ServiceProvider.l1(servicesRegistry);
            case 8:
                return ServiceProvider.D(servicesRegistry);
            case 9:
                return ServiceProvider.P(servicesRegistry);
            case 10:
                return ServiceProvider.Y2(servicesRegistry);
            case 11:
                return ServiceProvider.J0(servicesRegistry);
            case 12:
                return ServiceProvider.V(servicesRegistry);
            case 13:
                return ServiceProvider.F3(servicesRegistry);
            case 14:
                return ServiceProvider.N0(servicesRegistry);
            case 15:
                return ServiceProvider.G(servicesRegistry);
            case 16:
                return ServiceProvider.q(servicesRegistry);
            case 17:
                return ServiceProvider.a3(servicesRegistry);
            case 18:
                return ServiceProvider.p1(servicesRegistry);
            case 19:
                return ServiceProvider.t1(servicesRegistry);
            case 20:
                return ServiceProvider.G1(servicesRegistry);
            case 21:
                return ServiceProvider.E3(servicesRegistry);
            case 22:
                return ServiceProvider.H2(servicesRegistry);
            case 23:
                return ServiceProvider.H3(servicesRegistry);
            case 24:
                return ServiceProvider.Z2(servicesRegistry);
            case 25:
                return ServiceProvider.T0(servicesRegistry);
            case 26:
                return ServiceProvider.B3(servicesRegistry);
            case 27:
                return ServiceProvider.k2(servicesRegistry);
            // Catches 28 and every other unlisted id, including negative ones.
            default:
                return ServiceProvider.f0(servicesRegistry);
        }
    }
}
