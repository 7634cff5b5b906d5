/*
 * Defers one of twenty-two ServiceProvider factory calls until invoked, each taking the same
 * UnityAdsModule and ServicesRegistry. The kind byte picks the call: values 0 to 20 map to fixed
 * methods, and every other value, including negative bytes, falls to L1. Nothing is cached, so
 * each invoke calls the chosen factory again.
 */
package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;
import com.unity3d.services.core.di.UnityAdsModule;

import kotlin.jvm.functions.Function0;

public final class ServiceProviderInvoker2 implements Function0 {
    public final ServicesRegistry registry;
    public final UnityAdsModule module;
    public final byte kind;

    /**
     * Arguments arrive as module, registry, kind, while the fields are declared in another order,
     * so only the names tie them together.
     */
    public ServiceProviderInvoker2(UnityAdsModule unityAdsModule, ServicesRegistry servicesRegistry, byte b) {
        this.kind = b;
        this.module = unityAdsModule;
        this.registry = servicesRegistry;
    }

    @Override
    public final Object invoke() {
        // Adding or reordering cases changes which factory an existing kind value reaches, so each
        // kind value must stay matched to the factory its creator expects.
        switch (this.kind) {
            case 0:
                return ServiceProvider.j3(this.module, this.registry);
            case 1:
                return ServiceProvider.Q2(this.module, this.registry);
            case 2:
                return ServiceProvider.S1(this.module, this.registry);
            case 3:
                return ServiceProvider.j1(this.module, this.registry);
            case 4:
                return ServiceProvider.A1(this.module, this.registry);
            case 5:
                return ServiceProvider.F(this.module, this.registry);
            case 6:
                return ServiceProvider.a0(this.module, this.registry);
            case 7:
                return ServiceProvider.f(this.module, this.registry);
            case 8:
                return ServiceProvider.K0(this.module, this.registry);
            case 9:
                return ServiceProvider.r0(this.module, this.registry);
            case 10:
                return ServiceProvider.r(this.module, this.registry);
            case 11:
                return ServiceProvider.N2(this.module, this.registry);
            case 12:
                return ServiceProvider.A3(this.module, this.registry);
            case 13:
                return ServiceProvider.Q(this.module, this.registry);
            case 14:
                return ServiceProvider.c0(this.module, this.registry);
            case 15:
                return ServiceProvider.C3(this.module, this.registry);
            case 16:
                return ServiceProvider.A2(this.module, this.registry);
            case 17:
                return ServiceProvider.n0(this.module, this.registry);
            case 18:
                return ServiceProvider.b2(this.module, this.registry);
            case 19:
                return ServiceProvider.m1(this.module, this.registry);
            case 20:
                return ServiceProvider.J2(this.module, this.registry);
            default:
                // Kind 21 and any value outside 0 to 20 land here.
                return ServiceProvider.L1(this.module, this.registry);
        }
    }
}
