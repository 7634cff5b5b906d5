/*
 * Drives three per-frame animation loops on an ArrowsBoardView, one per caseId: level complete
 * (0), tap ripples (1) and cell blinks (any other value). Each loop first checks whether it has
 * work. It then invalidates the view and either reposts the view's matching frame Runnable through
 * postOnAnimation or stops. Every exit that does not repost clears that loop's flag on the view
 * (levelCompleteFramePosted, tapRippleFramePosted or cellBlinkScheduled). So the flag stays set
 * only while a next frame is queued.
 */
package unnamed;

import android.os.SystemClock;

import com.aldatra.arrows.ui.gameplay.view.ArrowsBoardView;
import com.aldatra.arrows.ui.gameplay.view.BoardEffectFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class ArrowsBoardAnimator implements Runnable {
    // Selects which animation frame callback this instance acts as.
    public final byte caseId;
    public final ArrowsBoardView boardView;

    public ArrowsBoardAnimator(ArrowsBoardView arrowsBoardView, byte b) {
        this.caseId = b;
        this.boardView = arrowsBoardView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseId;
        ArrowsBoardView arrowsBoardView = this.boardView;
        switch (i) {
            case 0:
                int i2 = ArrowsBoardView.ANIMATION_DELAY;
                // If the sequence was switched off between frames, stop without reposting and mark
                // that no frame is pending.
                if (!arrowsBoardView.levelCompleteActive) {
                    arrowsBoardView.levelCompleteFramePosted = false;
                    return;
                }
                long uptimeMillis = SystemClock.uptimeMillis();
                arrowsBoardView.invalidate();
                // Once the delay has passed for this frame's time, the view's state is reset and
                // the dots are marked settled before the finished callback runs. The callback
                // therefore sees the final state, and the view is invalidated again so that state
                // gets drawn.
                if (arrowsBoardView.isLevelCompleteDelayElapsed(uptimeMillis)) {
                    arrowsBoardView.levelCompleteActive = false;
                    arrowsBoardView.levelCompleteDelays = MapsKt.emptyMap();
                    arrowsBoardView.dotsSettled = true;
                    arrowsBoardView.invalidate();
                    Function0 function0 = arrowsBoardView.getOnLevelCompleteAnimationFinished();
                    if (function0 != null) {
                        function0.invoke();
                    }
                    arrowsBoardView.levelCompleteFramePosted = false;
                    return;
                }
                // Still running: queue this same frame Runnable for the next animation frame,
                // leaving the posted flag set.
                arrowsBoardView.postOnAnimation(arrowsBoardView.levelCompleteFrame);
                return;
            case 1:
                int i3 = ArrowsBoardView.ANIMATION_DELAY;
                ArrayList arrayList = arrowsBoardView.tapRipples;
                if (arrayList.isEmpty()) {
                    arrowsBoardView.tapRippleFramePosted = false;
                    return;
                }
                long uptimeMillis2 = SystemClock.uptimeMillis();
                // Removes from the list the ripples that BoardEffectFilter selects for this
                // frame's time, then redraws with the rest.
                CollectionsKt.removeAll(arrayList, new BoardEffectFilter(uptimeMillis2, arrowsBoardView));
                arrowsBoardView.invalidate();
                // The loop continues only while ripples remain; once the list empties, the flag is
                // cleared so a new ripple must post a fresh frame.
                if (!arrayList.isEmpty()) {
                    arrowsBoardView.postOnAnimation(arrowsBoardView.tapRippleFrame);
                    return;
                } else {
                    arrowsBoardView.tapRippleFramePosted = false;
                    return;
                }
            default:
                int i4 = ArrowsBoardView.ANIMATION_DELAY;
                LinkedHashMap linkedHashMap = arrowsBoardView.cellBlinks;
                if (linkedHashMap.isEmpty()) {
                    arrowsBoardView.cellBlinkScheduled = false;
                    return;
                }
                long uptimeMillis3 = SystemClock.uptimeMillis();
                Collection entries = linkedHashMap.entrySet();
                // Same pattern as the ripples, applied to the map's entry set. Removing entries
                // through entrySet removes those keys from cellBlinks itself.
                BoardEffectFilter filter = new BoardEffectFilter(uptimeMillis3);
                entries.removeIf(entry -> (Boolean) filter.invoke(entry));
                arrowsBoardView.invalidate();
                // Repost only while blinks remain; an empty map ends the loop and clears
                // cellBlinkScheduled.
                if (!linkedHashMap.isEmpty()) {
                    arrowsBoardView.postOnAnimation(arrowsBoardView.cellBlinkFrame);
                    return;
                } else {
                    arrowsBoardView.cellBlinkScheduled = false;
                    return;
                }
        }
    }
}
