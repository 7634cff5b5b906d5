/*
 * Returns one service object on demand. Each invoke calls a static ServiceProvider method picked
 * by variant, passes it the stored ServicesRegistry, and returns the result unchanged. Nothing is
 * kept between calls, so every invoke makes the call again.
 */
package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.jvm.functions.Function0;

public final class ServiceResolver implements Function0 {
    // selects which service factory is invoked
    public final byte variant;
    public final ServicesRegistry registry;

    /**
     * The variant is fixed here, and the registry is the only argument any branch passes on.
     */
    public ServiceResolver(ServicesRegistry servicesRegistry, byte variant) {
        this.variant = variant;
        this.registry = servicesRegistry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // There are thirty outcomes: cases 0 to 28 each name their own method, while 29, any
        // larger value and any negative byte fall to the default.
        switch (this.variant) {
            case 0:
                // Each branch returns the method's result as Object, and the caller casts it to
                // the type it expects.
                return ServiceProvider.Z0(this.registry);
            case 1:
                return ServiceProvider.c3(this.registry);
            case 2:
                return ServiceProvider.C0(this.registry);
            case 3:
                return ServiceProvider.W(this.registry);
            case 4:
                return ServiceProvider.w1(this.registry);
            case 5:
                return ServiceProvider.d0(this.registry);
            case 6:
                return ServiceProvider.g(this.registry);
            case 7:
                return ServiceProvider.e2(this.registry);
            case 8:
                return ServiceProvider.g0(this.registry);
            case 9:
                return ServiceProvider.r1(this.registry);
            case 10:
                return ServiceProvider.U2(this.registry);
            case 11:
                return ServiceProvider.y3(this.registry);
            case 12:
                return ServiceProvider.t2(this.registry);
            case 13:
                return ServiceProvider.b0(this.registry);
            case 14:
                return ServiceProvider.z(this.registry);
            case 15:
                return ServiceProvider.s3(this.registry);
            case 16:
                return ServiceProvider.f1(this.registry);
            case 17:
                return ServiceProvider.m0(this.registry);
            case 18:
                return ServiceProvider.q2(this.registry);
            case 19:
                return ServiceProvider.o1(this.registry);
            case 20:
                return ServiceProvider.R1(this.registry);
            case 21:
                return ServiceProvider.P2(this.registry);
            case 22:
                return ServiceProvider.T(this.registry);
            case 23:
                return ServiceProvider.N(this.registry);
            case 24:
                return ServiceProvider.s0(this.registry);
            case 25:
                return ServiceProvider.t0(this.registry);
            case 26:
                return ServiceProvider.O2(this.registry);
            case 27:
                return ServiceProvider.w2(this.registry);
            case 28:
                return ServiceProvider.u2(this.registry);
            // p0 is also what every variant without a case of its own gets, so an out-of-range
            // value resolves to this service instead of failing.
            default:
                return ServiceProvider.p0(this.registry);
        }
    }
}
