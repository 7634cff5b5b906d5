/*
 * Runnable that forwards one named AppEvent to a Facebook SDK component chosen by kind. Kind 0
 * calls GpsAraTriggersManager.c with the name and event. Any other kind calls
 * RemoteServiceWrapper.b with CUSTOM_APP_EVENTS, the name and CollectionsKt.F(appEvent). Every
 * step is guarded by CrashShieldHandler: if the class about to be used is in CrashShieldHandler.a,
 * run returns without work, and a Throwable from the call is passed to CrashShieldHandler.a with
 * that class instead of leaving run.
 */
package unnamed;

import com.facebook.appevents.AppEvent;
import com.facebook.appevents.gps.ara.GpsAraTriggersManager;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class AppEventTask implements Runnable {
    public final String eventName;
    public final AppEvent appEvent;
    public final byte kind;

    public AppEventTask(String eventName, AppEvent appEvent, byte kind) {
        this.kind = kind;
        this.eventName = eventName;
        this.appEvent = appEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        AppEvent appEvent = this.appEvent;
        String eventName = this.eventName;
        switch (kind) {
            case 0: {
                GpsAraTriggersManager gpsAraTriggersManager = GpsAraTriggersManager.INSTANCE;
                if (CrashShieldHandler.a.contains(GpsAraTriggersManager.class)) {
                    return;
                }
                try {
                    // Throws NullPointerException when eventName is null. Because this is inside
                    // the try, the exception is reported under GpsAraTriggersManager rather than
                    // thrown out of run.
                    eventName.getClass();
                    GpsAraTriggersManager.INSTANCE.c(eventName, appEvent);
                    return;
                } catch (Throwable throwable) {
                    CrashShieldHandler.a(GpsAraTriggersManager.class, throwable);
                    return;
                }
            }
            default: {
                OnDeviceProcessingManager onDeviceProcessingManager = OnDeviceProcessingManager.INSTANCE;
                // Read once so that the OnDeviceProcessingManager check and the nested
                // RemoteServiceWrapper check consult the same set.
                Set set = CrashShieldHandler.a;
                if (set.contains(OnDeviceProcessingManager.class)) {
                    return;
                }
                try {
                    eventName.getClass();
                    List events = CollectionsKt.F(appEvent);
                    Class<RemoteServiceWrapper> wrapperClass = RemoteServiceWrapper.class;
                    // A second guard for the wrapper itself. Failures in the wrapper are reported
                    // under RemoteServiceWrapper, while the outer catch sees only failures before
                    // this point, such as a null eventName.
                    if (set.contains(wrapperClass)) {
                        return;
                    }
                    try {
                        RemoteServiceWrapper.INSTANCE.b(RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS, eventName, events);
                        return;
                    } catch (Throwable throwable) {
                        CrashShieldHandler.a(wrapperClass, throwable);
                        return;
                    }
                } catch (Throwable throwable) {
                    CrashShieldHandler.a(OnDeviceProcessingManager.class, throwable);
                    return;
                }
            }
        }
    }
}
