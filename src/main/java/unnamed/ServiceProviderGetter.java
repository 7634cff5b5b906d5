/*
 * Provider lambda for the Unity Ads module: invoke forwards the stored UnityAdsModule to one of
 * eight ServiceProvider static methods, picked by the mode byte, and returns that method's result
 * unchanged.
 */
package unnamed;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.UnityAdsModule;

import kotlin.jvm.functions.Function0;

public final class ServiceProviderGetter implements Function0 {
    public final byte mode;
    public final UnityAdsModule module;

    public ServiceProviderGetter(UnityAdsModule module, byte b) { mode = b; this.module = module; }

    @Override public final Object invoke() {
        switch (mode) {
            case 0: return ServiceProvider.R(module);
            case 1: return ServiceProvider.O1(module);
            case 2: return ServiceProvider.l2(module);
            case 3: return ServiceProvider.g2(module);
            case 4: return ServiceProvider.m3(module);
            case 5: return ServiceProvider.G3(module);
            case 6: return ServiceProvider.t(module);
            // Mode 7 and every value outside 0–6 reach T2.
            default: return ServiceProvider.T2(module);
        }
    }
}
