/*
 * Delivers a rollouts state to a subscriber when run, so the call happens on whichever thread or
 * executor runs this Runnable. Both kinds make the same onRolloutsStateChanged call with the state
 * captured at construction, so the kind does not change what runs.
 */
package unnamed;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateNotifier implements Runnable {

    public final byte kind;

    public RolloutsStateNotifier(RolloutsStateSubscriber rolloutsStateSubscriber, RolloutsState rolloutsState, byte kind) {
        this.kind = kind;
        this.subscriber = rolloutsStateSubscriber;
        this.state = rolloutsState;
    }

    public final RolloutsStateSubscriber subscriber;
    public final RolloutsState state;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.subscriber.onRolloutsStateChanged(this.state);
                break;
            default:
                this.subscriber.onRolloutsStateChanged(this.state);
                break;
        }
    }
}
