/*
 * Moves one observer of a LifecycleRegistry, one event at a time, toward the state held in the
 * registry's i_2 field. Mode 0 moves it down and any other mode moves it up. Each call receives a
 * map entry that pairs the observer with its ObserverWithState, and loops until the states meet or
 * one of the checks ends it early. On every step a state is added to the registry's list h before
 * dispatch, and CollectionsKt.U is applied to h after it.
 */
package unnamed;

import androidx.lifecycle.FastSafeIterableMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LifecycleStateSync implements Function1 {
    public final byte mode;
    public final LifecycleRegistry registry;
    public final LifecycleOwner owner;

    public LifecycleStateSync(LifecycleRegistry lifecycleRegistry, LifecycleOwner lifecycleOwner, byte b) {
        this.mode = b;
        this.registry = lifecycleRegistry;
        this.owner = lifecycleOwner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        LifecycleOwner lifecycleOwner = this.owner;
        LifecycleRegistry lifecycleRegistry = this.registry;
        Map.Entry entry = (Map.Entry) obj;
        switch (b) {
            case 0:
                // moves the observer down until it reaches the registry's state
                entry.getClass();
                LifecycleObserver lifecycleObserver = (LifecycleObserver) entry.getKey();
                LifecycleRegistry.ObserverWithState observerWithState = (LifecycleRegistry.ObserverWithState) entry.getValue();
                while (true) {
                    Lifecycle.State state = observerWithState.a;
                    Lifecycle.State state2 = lifecycleRegistry.i_2;
                    ArrayList arrayList = lifecycleRegistry.h;
                    // Stops once the observer is at or below the registry's state, or when g is
                    // set. For example, an observer at RESUMED with a target of CREATED receives
                    // ON_PAUSE, then ON_STOP.
                    if (state.compareTo(state2) <= 0 || lifecycleRegistry.g) {
                        return unit;
                    }
                    FastSafeIterableMap fastSafeIterableMap = lifecycleRegistry.c;
                    fastSafeIterableMap.getClass();
                    lifecycleObserver.getClass();
                    // The check through c runs on every pass, not once, so a change made during an
                    // earlier dispatch in this loop is seen; if the check fails, the loop ends.
                    if (!fastSafeIterableMap.a.c(lifecycleObserver)) {
                        return unit;
                    }
                    Lifecycle.Event.Companion companion = Lifecycle.Event.Companion_2;
                    Lifecycle.State state3 = observerWithState.a;
                    companion.getClass();
                    Lifecycle.Event event = Lifecycle.Event.Companion.downFrom(state3);
                    // downFrom gives null for a state with no lower event; the state goes to
                    // ProtoEventCodec.fail, and null is returned if that call comes back.
                    if (event == null) {
                        ProtoEventCodec.fail(observerWithState.a, "no event down from ");
                        return null;
                    } else {
                        // Going down, the event's target state is added to h before dispatch.
                        arrayList.add(event.getTargetState());
                        observerWithState.dispatchEvent(lifecycleOwner, event);
                        CollectionsKt.U(arrayList);
                    }
                }
            default:
                // moves the observer up until it reaches the registry's state
                entry.getClass();
                LifecycleObserver lifecycleObserver2 = (LifecycleObserver) entry.getKey();
                LifecycleRegistry.ObserverWithState observerWithState2 = (LifecycleRegistry.ObserverWithState) entry.getValue();
                while (true) {
                    Lifecycle.State state4 = observerWithState2.a;
                    Lifecycle.State state5 = lifecycleRegistry.i_2;
                    ArrayList arrayList2 = lifecycleRegistry.h;
                    // Stops once the observer has reached or passed the registry's state, or when
                    // g is set. For example, INITIALIZED moving to RESUMED receives ON_CREATE,
                    // ON_START and ON_RESUME.
                    if (state4.compareTo(state5) >= 0 || lifecycleRegistry.g) {
                        return unit;
                    }
                    FastSafeIterableMap fastSafeIterableMap2 = lifecycleRegistry.c;
                    fastSafeIterableMap2.getClass();
                    lifecycleObserver2.getClass();
                    if (!fastSafeIterableMap2.a.c(lifecycleObserver2)) {
                        return unit;
                    }
                    // Going up, the observer's current state is added before the event is chosen,
                    // unlike the downward branch, which adds the target state.
                    arrayList2.add(observerWithState2.a);
                    Lifecycle.Event.Companion companion2 = Lifecycle.Event.Companion_2;
                    Lifecycle.State state6 = observerWithState2.a;
                    companion2.getClass();
                    Lifecycle.Event event2 = Lifecycle.Event.Companion.upFrom(state6);
                    if (event2 == null) {
                        ProtoEventCodec.fail(observerWithState2.a, "no event up from ");
                        return null;
                    } else {
                        observerWithState2.dispatchEvent(lifecycleOwner, event2);
                        CollectionsKt.U(arrayList2);
                    }
                }
        }
    }
}
