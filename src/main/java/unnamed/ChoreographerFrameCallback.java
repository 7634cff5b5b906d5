/*
 * Adapts the captured animation object to a Choreographer frame callback.
 */
package unnamed;

import android.view.Choreographer;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {
    public final androidx.dynamicanimation.animation.a_2 animation;

    public ChoreographerFrameCallback(androidx.dynamicanimation.animation.a_2 animation) {
        this.animation = animation;
    }
    @Override
    public final void doFrame(long j) {
        this.animation.run();
    }
}
