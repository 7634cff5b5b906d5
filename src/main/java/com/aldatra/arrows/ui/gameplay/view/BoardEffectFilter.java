/*
 * Predicate that reports, as a Boolean, whether a board effect is over at a fixed timestamp. The
 * constructor chosen sets the mode: with mode 0 it tests a BoardTapRipple, with mode 1 a map entry
 * whose value is a RevealedCellBlink.
 */
package com.aldatra.arrows.ui.gameplay.view;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class BoardEffectFilter implements Function1 {
    public final byte mode;
    public final long timestamp;

    public BoardEffectFilter(long timestamp, ArrowsBoardView arrowsBoardView) {
        this.mode = 0;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean rippleFinished;
        boolean blinkFinished;
        switch (this.mode) {
            case 0:
                ArrowsBoardView.BoardTapRipple boardTapRipple = (ArrowsBoardView.BoardTapRipple) obj;
                // Elapsed time over 500, clamped to 0..1: a ripple started at 1000 and checked at
                // 1250 gives 0.5. It counts as finished once the fraction reaches 1 or
                // rippleFadeAlpha drops to 0 or below.
                float fraction = RangesKt.coerceIn((this.timestamp - boardTapRipple.startTime) / 500.0f, 0.0f, 1.0f);
                rippleFinished = fraction >= 1.0f || ArrowsBoardView.rippleFadeAlpha(fraction) <= 0.0f;
                return Boolean.valueOf(rippleFinished);
            default:
                Map.Entry entry = (Map.Entry) obj;
                // A blink counts as finished once 1000 or more has elapsed since its start.
                blinkFinished = this.timestamp - ((ArrowsBoardView.RevealedCellBlink) entry.getValue()).startTime >= 1000L;
                return Boolean.valueOf(blinkFinished);
        }
    }

    public BoardEffectFilter(long timestamp) {
        this.mode = 1;
        this.timestamp = timestamp;
    }
}
