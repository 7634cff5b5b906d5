/*
 * Acts as a Firebase ComponentFactory whose variant byte, fixed at construction, picks which
 * component b builds from the given ComponentContainer. Variant 0 assembles a
 * DefaultHeartBeatController directly, while variants 1, 2 and every other value delegate to the
 * messaging, performance or remote config registrar helper. The stored Qualified key goes into
 * every route; for variant 0 it is handed to the container's e method, whose result is cast to the
 * Executor argument.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentRegistrarFactory implements ComponentFactory {
    public final byte variant;
    public final Qualified qualified;

    public ComponentRegistrarFactory(Qualified qualified, byte b) {
        this.variant = b;
        this.qualified = qualified;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object b(ComponentContainer componentContainer) {
        byte b = this.variant;
        Qualified qualified = this.qualified;
        switch (b) {
            case 0:
                // Arguments are taken from the container in constructor order: the Context, the
                // FirebaseApp's d() value, the results keyed by HeartBeatConsumer and
                // UserAgentPublisher, then the Executor.
                return new DefaultHeartBeatController((Context) componentContainer.a(Context.class), ((FirebaseApp) componentContainer.a(FirebaseApp.class)).d(), componentContainer.f(HeartBeatConsumer.class), componentContainer.g(UserAgentPublisher.class), (Executor) componentContainer.e(qualified));
            case 1:
                return FirebaseMessagingRegistrar.a(qualified, componentContainer);
            case 2:
                return FirebasePerfRegistrar.b(qualified, componentContainer);
            default:
                return RemoteConfigRegistrar.a(qualified, componentContainer);
        }
    }
}
