package com.aldatra.mathsprint.ui.tutorial;

import android.view.View;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextMeasurer;
import androidx.lifecycle.ViewModelKt;

import com.aldatra.mathsprint.analytics.MonitoringAction;
import com.aldatra.mathsprint.audio.MathSprintSounds;
import com.aldatra.mathsprint.domain.CatchHaptic;
import com.aldatra.mathsprint.domain.GameSound;
import com.aldatra.mathsprint.domain.model.BubbleTextSize;
import com.aldatra.mathsprint.domain.model.BubbleTint;
import com.aldatra.mathsprint.domain.model.FallingBubble;
import com.aldatra.mathsprint.domain.model.PlayfieldMetrics;
import com.aldatra.mathsprint.ui.MathSprintScreenViewModel;
import com.aldatra.mathsprint.ui.gameplay.render.MathSprintPlayfieldKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.BuildersKt;

import unnamed.EasingMath;
import unnamed.LerpMath;
import unnamed.ViewHapticEffect;
import unnamed.WhenErrors;

/**
 * This is a per-frame callback that receives the seconds elapsed since the previous frame. It
 * advances the tutorial session matching the current step, pushes the result to
 * viewModel.setFrame, and returns Unit.
 */
public final class TutorialFrameUpdater implements Function1 {
    public final MathSprintTutorialViewModel viewModel;
    public final TextMeasurer textMeasurer;
    public final View view;

    public TutorialFrameUpdater(MathSprintTutorialViewModel viewModel, TextMeasurer textMeasurer, View view) {
        this.viewModel = viewModel;
        this.textMeasurer = textMeasurer;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        MathSprintTutorialViewModel viewModel = this.viewModel;
        MutableState stepState = viewModel.stepState;
        MutableFloatState letWrongOffsetY = viewModel.letWrongOffsetY;
        MutableFloatState letWrongOffsetX = viewModel.letWrongOffsetX;
        float deltaSeconds = (Float) obj;
        ViewHapticEffect hapticEffect = new ViewHapticEffect(this.view, (byte) 2);
        MutableIntState level = viewModel.level;
        MutableFloatState pointerX = viewModel.pointerX;
        MutableFloatState pointerY = viewModel.pointerY;
        MathSprintTutorialCatchSession catchSession = viewModel.catchSession;
        MathSprintTutorialLetWrongSession letWrongSession = viewModel.letWrongSession;
        // Nothing advances while the gate is not Showing. The pointer's vertical phase moves 3.5
        // cycles per second: 0.9 plus a 0.05 s frame gives 1.075, stored as 0.075.
        if (viewModel.gateState.getValue() instanceof MathSprintTutorialGate.Showing) {
            // Advances and wraps the value into [0, 1)
            pointerY.setFloatValue((3.5F * deltaSeconds + pointerY.getFloatValue()) % 1.0F);
            MathSprintTutorialStep step = viewModel.getCurrentStep();
            // Ordinal 1 runs the catch session and 2 the let-wrong session. 0 and 3 only move the
            // pointer phase.
            int stepIndex = step.ordinal();
            // This stays empty unless a Feedback frame drains queued sounds.
            Iterable playedSounds = EmptyList.INSTANCE;
            TextMeasurer textMeasurer = this.textMeasurer;
            stepSwitch:
            switch (stepIndex) {
                case 1:
                    if (viewModel.catchStarted) {
                        float pointerXValue = pointerX.getFloatValue();
                        ArrayList<MathSprintTutorialCatchSession.PraisePopup> popups = catchSession.praisePopups;
                        ArrayList<GameSound> events = catchSession.pendingEvents;
                        TutorialCatchSignal signal;
                        // The session stays idle until firstBubble is set and both playfield
                        // dimensions are positive. The frame is still built and the offsets are
                        // still pushed below.
                        if (catchSession.firstBubble && !(catchSession.dayNumber <= 0.0F) && !(catchSession.digits <= 0.0F)) {
                            // Haptic and events are cleared up front so the Feedback branch plays
                            // only this frame's outcome.
                            catchSession.haptic = null;
                            events.clear();
                            // The text is measured every frame. Its width becomes safeInset and
                            // feeds the playfield metrics.
                            BubbleTextSize textSize = MathSprintPlayfieldKt.measureBubbleText(textMeasurer, "2 + 2 = 4");
                            float textWidth = catchSession.safeInset = textSize.width;
                            float density = catchSession.density;
                            PlayfieldMetrics playfieldMetrics = new PlayfieldMetrics(catchSession.dayNumber, catchSession.digits, density, textWidth);
                            if (!popups.isEmpty()) {
                                Iterator<MathSprintTutorialCatchSession.PraisePopup> it = popups.iterator();
                                while (it.hasNext()) {
                                    MathSprintTutorialCatchSession.PraisePopup next = it.next();
                                    // Popups live for about 0.9 s of summed frame time.
                                    if ((next.age += deltaSeconds) >= 0.90000004F) {
                                        it.remove();
                                    }
                                }
                            }
                            if (catchSession.bubbleGone) {
                                // The rest transition runs over 1.2 s, so 0.6 s in gives
                                // transitionT = 0.5. At 1, restAlpha snaps to restScale and
                                // bubbleGone clears.
                                float transitionT = RangesKt.coerceIn((catchSession.saveOffset += deltaSeconds) / 1.2F, 0.0F, 1.0F);
                                float eased = EasingMath.smoothStepCurve(transitionT, 2.0F, 3.0F, transitionT * transitionT);
                                float restOffset = catchSession.restOffset;
                                float restScale = catchSession.restScale;
                                catchSession.restAlpha = LerpMath.scaleOffset(restScale, restOffset, eased, restOffset);
                                if (!(transitionT < 1.0F)) {
                                    catchSession.bubbleGone = false;
                                    catchSession.restAlpha = restScale;
                                }
                            }
                            catchUpdate:
                            {
                                // The step ends only after a successful catch has set answerLocked
                                // and every animation has finished: no rest transition, no praise
                                // popups and no bubble left. This check runs on a later frame than
                                // the one that set answerLocked, so that frame still renders.
                                if (catchSession.answerLocked && !catchSession.bubbleGone && popups.isEmpty() && catchSession.lowestY == null) {
                                    catchSession.lowestHigh = 0.0F;
                                    catchSession.best = 0.0F;
                                    signal = TutorialCatchSignal.Complete;
                                } else {
                                    float elapsed = catchSession.mappedInput;
                                    // mappedInput doubles as a phase timer. -1 means idle, and 0
                                    // or more means miss feedback is running. It holds at full
                                    // strength for 0.9 s, then paused switches it to a 0.35 s
                                    // fade.
                                    if (elapsed >= 0.0F) {
                                        float elapsedValue = elapsed + deltaSeconds;
                                        catchSession.mappedInput = elapsedValue;
                                        if (!catchSession.paused) {
                                            catchSession.best = 1.0F;
                                            if (elapsedValue < 0.9F) {
                                                signal = TutorialCatchSignal.None;
                                                break catchUpdate;
                                            }
                                            catchSession.paused = true;
                                            catchSession.mappedInput = 0.0F;
                                            // Time past the 0.9 s hold is dropped, so the first
                                            // fade frame shows remaining = 1.
                                            elapsedValue = 0.0F;
                                        }
                                        float fadeT = RangesKt.coerceIn(elapsedValue / 0.35F, 0.0F, 1.0F);
                                        // best, lowestHigh and dayCount share one fade factor.
                                        // 0.175 s into the fade gives 1 - 0.5 = 0.5.
                                        float remaining = 1.0F - fadeT;
                                        catchSession.best = remaining;
                                        catchSession.lowestHigh = remaining;
                                        catchSession.dayCount = remaining;
                                        if (fadeT < 1.0F) {
                                            signal = TutorialCatchSignal.None;
                                        } else {
                                            // Once the fade is done, the bubble is cleared,
                                            // mappedInput returns to the -1 idle value, and a new
                                            // bubble spawns so the player gets another try.
                                            catchSession.lowestY = null;
                                            catchSession.dayCount = 1.0F;
                                            catchSession.mappedInput = -1.0F;
                                            catchSession.paused = false;
                                            catchSession.best = 0.0F;
                                            catchSession.lowestHigh = 0.0F;
                                            catchSession.spawnBubble(playfieldMetrics, textSize);
                                            signal = TutorialCatchSignal.None;
                                        }
                                    } else if (catchSession.tapLocked) {
                                        catchSession.advance(deltaSeconds);
                                        // answerLocked is set only once advance has removed the
                                        // caught bubble and no transition or popup remains.
                                        if (catchSession.lowestY == null && !catchSession.bubbleGone && popups.isEmpty()) {
                                            catchSession.answerLocked = true;
                                        }
                                        signal = TutorialCatchSignal.None;
                                    } else {
                                        FallingBubble bubble = catchSession.lowestY;
                                        if (bubble == null) {
                                            // With no bubble on screen, mappedConsumer counts down
                                            // to the next spawn.
                                            if ((catchSession.mappedConsumer -= deltaSeconds) <= 0.0F) {
                                                catchSession.spawnBubble(playfieldMetrics, textSize);
                                            }
                                            catchSession.updateHint(playfieldMetrics, null);
                                            signal = TutorialCatchSignal.None;
                                        } else if (!(bubble.startTime >= 0.0F) && !(bubble.endTime >= 0.0F)) {
                                            // This is 55 dp per second in pixels. With density 3
                                            // that is 165 px/s, about 2.75 px per frame at 60 fps.
                                            float fallSpeed = 55.0F * density;
                                            float playfieldBottom = playfieldMetrics.playfieldBottom;
                                            // The landing line sits 6 dp below playfieldBottom, so
                                            // a bubble counts as missed only once its top has left
                                            // the catch band.
                                            float landingY = 6.0F * density + playfieldBottom;
                                            float fallDistance = fallSpeed * deltaSeconds;
                                            float delay = bubble.angle;
                                            float positionY;
                                            // angle serves as a start delay. For its first 0.47 s
                                            // the bubble stays where it spawned and only the hint
                                            // follows it.
                                            if (delay < 0.47F) {
                                                float newDelay = delay + deltaSeconds;
                                                bubble.angle = newDelay;
                                                if (newDelay < 0.47F) {
                                                    catchSession.updateHint(playfieldMetrics, bubble);
                                                    signal = TutorialCatchSignal.None;
                                                    break catchUpdate;
                                                }
                                                // The frame that ends the 0.47 s delay moves the
                                                // bubble from newDelay and 0.47 rather than by the
                                                // full fallDistance.
                                                positionY = LerpMath.scaleOffset(newDelay, 0.47F, fallSpeed, bubble.positionY);
                                                bubble.positionY = positionY;
                                            } else {
                                                positionY = bubble.positionY + fallDistance;
                                                bubble.positionY = positionY;
                                            }
                                            // In the catch step, reaching the landing line is the
                                            // mistake: it gives the Wrong haptic and sound, and
                                            // mappedInput = 0 starts the 0.9 s hold. The Correct
                                            // tint follows the true equation, not the player's
                                            // result.
                                            if (positionY >= landingY) {
                                                bubble.positionY = landingY;
                                                bubble.setTint(BubbleTint.Correct);
                                                catchSession.haptic = CatchHaptic.Wrong;
                                                events.add(GameSound.Wrong);
                                                catchSession.mappedInput = 0.0F;
                                                catchSession.paused = false;
                                                catchSession.dayCount = 1.0F;
                                                catchSession.best = 1.0F;
                                                // lowestHigh is raised to 1 here but never lowered.
                                                if (catchSession.lowestHigh < 1.0F) {
                                                    catchSession.lowestHigh = 1.0F;
                                                }
                                                signal = TutorialCatchSignal.Feedback;
                                            } else {
                                                float blank = 24.0F * density;
                                                float width = catchSession.dayNumber;
                                                float lineHeight = playfieldMetrics.lineHeight;
                                                // coerceIn throws when width - lineHeight is below
                                                // lineHeight, so the playfield width must be at
                                                // least twice lineHeight whenever a bubble is
                                                // falling here.
                                                float targetX = RangesKt.coerceIn(pointerXValue, lineHeight, width - lineHeight);
                                                // This is the vertical overlap between the bubble's
                                                // span, from positionY down by speed, and the band
                                                // from playfieldHeight to playfieldBottom. It must
                                                // exceed 24 dp, so a bubble that only grazes the
                                                // band is not caught.
                                                float overlap = Math.min(bubble.positionY + bubble.speed, playfieldBottom) - Math.max(bubble.positionY, playfieldMetrics.playfieldHeight);
                                                // Horizontal reach is half the bubble size plus
                                                // lineHeight, less the same 24 dp. With density 2,
                                                // size 100 and lineHeight 40 that is 50 + 40 - 48 =
                                                // 42 px. A small bubble that would go negative falls
                                                // back to the 4 dp floor.
                                                float targetRadius = bubble.size / 2.0F + lineHeight - blank;
                                                float minimumRadius = 4.0F * density;
                                                float catchRadius = targetRadius < minimumRadius ? minimumRadius : targetRadius;
                                                if (overlap > blank && Math.abs(bubble.positionX - targetX) < catchRadius) {
                                                    bubble.setTint(BubbleTint.Correct);
                                                    // startTime = 0 starts the exit animation. tapLocked
                                                    // then routes later frames to advance until the step
                                                    // can complete.
                                                    bubble.startTime = 0.0F;
                                                    catchSession.haptic = CatchHaptic.Correct;
                                                    events.add(GameSound.Click);
                                                    catchSession.tapLocked = true;
                                                    signal = TutorialCatchSignal.Feedback;
                                                } else {
                                                    catchSession.updateHint(playfieldMetrics, bubble);
                                                    signal = TutorialCatchSignal.None;
                                                }
                                            }
                                        } else {
                                            catchSession.advance(deltaSeconds);
                                            signal = TutorialCatchSignal.None;
                                        }
                                    }
                                }
                            }
                        } else {
                            signal = TutorialCatchSignal.None;
                        }
                        switch (signal) {
                            case None:
                                break;
                            case Feedback: {
                                // The haptic and queued sounds are taken and cleared before
                                // playback. Sounds are played from a copy, so clearing the queue
                                // does not affect them.
                                CatchHaptic haptic = catchSession.haptic;
                                catchSession.haptic = null;
                                if (haptic != null) {
                                    viewModel.playCatchHaptic(haptic, hapticEffect);
                                }
                                if (!events.isEmpty()) {
                                    playedSounds = CollectionsKt.toList(events);
                                    events.clear();
                                }
                                for (GameSound sound : (Iterable<GameSound>) playedSounds) {
                                    MathSprintSounds.play(sound);
                                }
                                break;
                            }
                            case Complete: {
                                // On completion, any pending haptic and sounds are dropped
                                // unplayed, both offsets are reset, and the step switches to
                                // LetWrong.
                                catchSession.haptic = null;
                                if (!events.isEmpty()) {
                                    CollectionsKt.toList(events);
                                    events.clear();
                                }
                                letWrongOffsetX.setFloatValue(0.0F);
                                letWrongOffsetY.setFloatValue(0.0F);
                                stepState.setValue(MathSprintTutorialStep.LetWrong);
                                viewModel.startLetWrongSession();
                                float pointerXNow = pointerX.getFloatValue();
                                float pointerYNow = pointerY.getFloatValue();
                                // The new session's frame is rendered on the switching frame.
                                // break stepSwitch skips the offset update below, which would
                                // otherwise overwrite the zeros with catch-session values.
                                viewModel.setFrame(letWrongSession.buildFrame(level.getIntValue(), pointerXNow, pointerYNow));
                                break stepSwitch;
                            }
                            default:
                                WhenErrors.noBranchMatched();
                                return null;
                        }
                        // For None and Feedback, the overlay offsets follow lowestHigh and best
                        // every frame, so the miss fade drives them.
                        letWrongOffsetX.setFloatValue(catchSession.lowestHigh);
                        letWrongOffsetY.setFloatValue(catchSession.best);
                        float pointerXNow = pointerX.getFloatValue();
                        float pointerYNow = pointerY.getFloatValue();
                        viewModel.setFrame(catchSession.buildFrame(level.getIntValue(), pointerXNow, pointerYNow));
                    }
                    break;
                case 2:
                    if (viewModel.letWrongStarted) {
                        float pointerXValue = pointerX.getFloatValue();
                        ArrayList<MathSprintTutorialLetWrongSession.PraisePopup> popups = letWrongSession.praisePopups;
                        ArrayList<GameSound> events = letWrongSession.pendingEvents;
                        TutorialLetWrongSignal signal;
                        letWrongUpdate:
                        {
                            // This uses the same gate as the catch step. The measured text here is
                            // the false equation.
                            if (letWrongSession.firstBubble && !(letWrongSession.dayNumber <= 0.0F) && !(letWrongSession.digits <= 0.0F)) {
                                letWrongSession.haptic = null;
                                events.clear();
                                BubbleTextSize textSize = MathSprintPlayfieldKt.measureBubbleText(textMeasurer, "2 + 2 = 5");
                                float textWidth = letWrongSession.safeInset = textSize.width;
                                float density = letWrongSession.density;
                                PlayfieldMetrics playfieldMetrics = new PlayfieldMetrics(letWrongSession.dayNumber, letWrongSession.digits, density, textWidth);
                                if (!popups.isEmpty()) {
                                    Iterator<MathSprintTutorialLetWrongSession.PraisePopup> it = popups.iterator();
                                    while (it.hasNext()) {
                                        MathSprintTutorialLetWrongSession.PraisePopup next = it.next();
                                        if ((next.age += deltaSeconds) >= 0.90000004F) {
                                            it.remove();
                                        }
                                    }
                                }
                                if (letWrongSession.bubbleGone) {
                                    float transitionT = RangesKt.coerceIn((letWrongSession.saveOffset += deltaSeconds) / 1.2F, 0.0F, 1.0F);
                                    float eased = EasingMath.smoothStepCurve(transitionT, 2.0F, 3.0F, transitionT * transitionT);
                                    float restOffset = letWrongSession.restOffset;
                                    float restScale = letWrongSession.restScale;
                                    letWrongSession.restAlpha = LerpMath.scaleOffset(restScale, restOffset, eased, restOffset);
                                    if (!(transitionT < 1.0F)) {
                                        letWrongSession.bubbleGone = false;
                                        letWrongSession.restAlpha = restScale;
                                    }
                                }
                                // The completion rule is the same as in the catch step:
                                // answerLocked, with no transition, popup or bubble left.
                                if (letWrongSession.answerLocked && !letWrongSession.bubbleGone && popups.isEmpty() && letWrongSession.lowestY == null) {
                                    letWrongSession.lowestHigh = 0.0F;
                                    letWrongSession.best = 0.0F;
                                    signal = TutorialLetWrongSignal.Complete;
                                } else {
                                    float elapsed = letWrongSession.mappedInput;
                                    if (elapsed >= 0.0F) {
                                        float elapsedValue = elapsed + deltaSeconds;
                                        letWrongSession.mappedInput = elapsedValue;
                                        if (!letWrongSession.paused) {
                                            letWrongSession.best = 1.0F;
                                            if (elapsedValue < 0.9F) {
                                                signal = TutorialLetWrongSignal.None;
                                                break letWrongUpdate;
                                            }
                                            letWrongSession.paused = true;
                                            letWrongSession.mappedInput = 0.0F;
                                            elapsedValue = 0.0F;
                                        }
                                        float fadeT = RangesKt.coerceIn(elapsedValue / 0.35F, 0.0F, 1.0F);
                                        float remaining = 1.0F - fadeT;
                                        letWrongSession.best = remaining;
                                        letWrongSession.lowestHigh = remaining;
                                        letWrongSession.dayCount = remaining;
                                        if (fadeT < 1.0F) {
                                            signal = TutorialLetWrongSignal.None;
                                        } else {
                                            letWrongSession.lowestY = null;
                                            letWrongSession.dayCount = 1.0F;
                                            letWrongSession.mappedInput = -1.0F;
                                            letWrongSession.paused = false;
                                            letWrongSession.best = 0.0F;
                                            letWrongSession.lowestHigh = 0.0F;
                                            letWrongSession.tapLocked = false;
                                            letWrongSession.spawnBubble(playfieldMetrics, textSize);
                                            signal = TutorialLetWrongSignal.None;
                                        }
                                    } else if (letWrongSession.tapLocked) {
                                        letWrongSession.advance(deltaSeconds);
                                        if (letWrongSession.lowestY == null && !letWrongSession.bubbleGone && popups.isEmpty()) {
                                            letWrongSession.answerLocked = true;
                                        }
                                        signal = TutorialLetWrongSignal.None;
                                    } else {
                                        FallingBubble bubble = letWrongSession.lowestY;
                                        if (bubble == null) {
                                            if ((letWrongSession.mappedConsumer -= deltaSeconds) <= 0.0F) {
                                                letWrongSession.spawnBubble(playfieldMetrics, textSize);
                                            }
                                            letWrongSession.updateHint(playfieldMetrics, null);
                                            signal = TutorialLetWrongSignal.None;
                                        } else if (!(bubble.startTime >= 0.0F) && !(bubble.endTime >= 0.0F)) {
                                            float fallSpeed = 55.0F * density;
                                            float fallDistance = fallSpeed * deltaSeconds;
                                            float playfieldBottom = playfieldMetrics.playfieldBottom;
                                            float landingY = 6.0F * density + playfieldBottom;
                                            float delay = bubble.angle;
                                            float positionY;
                                            if (delay < 0.47F) {
                                                float newDelay = delay + deltaSeconds;
                                                bubble.angle = newDelay;
                                                if (newDelay < 0.47F) {
                                                    letWrongSession.updateHint(playfieldMetrics, bubble);
                                                    signal = TutorialLetWrongSignal.None;
                                                    break letWrongUpdate;
                                                }
                                                positionY = LerpMath.scaleOffset(newDelay, 0.47F, fallSpeed, bubble.positionY);
                                                bubble.positionY = positionY;
                                            } else {
                                                positionY = bubble.positionY + fallDistance;
                                                bubble.positionY = positionY;
                                            }
                                            if (positionY < landingY) {
                                                float blank = 24.0F * density;
                                                float width = letWrongSession.dayNumber;
                                                float lineHeight = playfieldMetrics.lineHeight;
                                                float targetX = RangesKt.coerceIn(pointerXValue, lineHeight, width - lineHeight);
                                                float overlap = Math.min(bubble.positionY + bubble.speed, playfieldBottom) - Math.max(bubble.positionY, playfieldMetrics.playfieldHeight);
                                                float targetRadius = bubble.size / 2.0F + lineHeight - blank;
                                                float minimumRadius = 4.0F * density;
                                                float catchRadius = targetRadius < minimumRadius ? minimumRadius : targetRadius;
                                                if (overlap > blank && Math.abs(bubble.positionX - targetX) < catchRadius) {
                                                    // Catching the wrong equation is the mistake in this step
                                                    bubble.setTint(BubbleTint.Wrong);
                                                    letWrongSession.haptic = CatchHaptic.Wrong;
                                                    events.add(GameSound.Wrong);
                                                    letWrongSession.mappedInput = 0.0F;
                                                    letWrongSession.paused = false;
                                                    letWrongSession.dayCount = 1.0F;
                                                    letWrongSession.best = 1.0F;
                                                    if (letWrongSession.lowestHigh < 1.0F) {
                                                        letWrongSession.lowestHigh = 1.0F;
                                                    }
                                                    signal = TutorialLetWrongSignal.Feedback;
                                                } else {
                                                    letWrongSession.updateHint(playfieldMetrics, bubble);
                                                    signal = TutorialLetWrongSignal.None;
                                                }
                                            } else {
                                                // Letting the wrong equation fall through is the expected answer
                                                bubble.positionY = landingY;
                                                // A catch also tints Wrong, because the tint follows
                                                // the false equation, not the player's result.
                                                bubble.setTint(BubbleTint.Wrong);
                                                // Success clears both offsets at once instead of
                                                // fading them through the hold.
                                                letWrongSession.lowestHigh = 0.0F;
                                                letWrongSession.best = 0.0F;
                                                // startTime = 0 begins the exit animation. tapLocked
                                                // then sends later frames to advance until
                                                // answerLocked can be set.
                                                bubble.startTime = 0.0F;
                                                letWrongSession.haptic = CatchHaptic.Correct;
                                                events.add(GameSound.Click);
                                                letWrongSession.tapLocked = true;
                                                signal = TutorialLetWrongSignal.Feedback;
                                            }
                                        } else {
                                            letWrongSession.advance(deltaSeconds);
                                            signal = TutorialLetWrongSignal.None;
                                        }
                                    }
                                }
                            } else {
                                signal = TutorialLetWrongSignal.None;
                            }
                        }
                        switch (signal) {
                            case None:
                                break;
                            case Feedback: {
                                CatchHaptic haptic = letWrongSession.haptic;
                                letWrongSession.haptic = null;
                                if (haptic != null) {
                                    viewModel.playCatchHaptic(haptic, hapticEffect);
                                }
                                if (!events.isEmpty()) {
                                    playedSounds = CollectionsKt.toList(events);
                                    events.clear();
                                }
                                for (GameSound sound : (Iterable<GameSound>) playedSounds) {
                                    MathSprintSounds.play(sound);
                                }
                                break;
                            }
                            case Complete: {
                                letWrongSession.haptic = null;
                                if (!events.isEmpty()) {
                                    CollectionsKt.toList(events);
                                    events.clear();
                                }
                                letWrongOffsetX.setFloatValue(0.0F);
                                letWrongOffsetY.setFloatValue(0.0F);
                                float pointerXNow = pointerX.getFloatValue();
                                float pointerYNow = pointerY.getFloatValue();
                                // The final let-wrong frame is rendered before the step changes.
                                viewModel.setFrame(letWrongSession.buildFrame(level.getIntValue(), pointerXNow, pointerYNow));
                                // The tutorial-end event and markTutorialComplete run only on the
                                // actual change to SelectDifficulty, so a repeated Complete
                                // neither tracks nor launches again.
                                MathSprintTutorialStep currentStep = viewModel.getCurrentStep();
                                MathSprintTutorialStep nextStep = MathSprintTutorialStep.SelectDifficulty;
                                if (currentStep != nextStep) {
                                    stepState.setValue(nextStep);
                                    MathSprintScreenViewModel.trackAction(MonitoringAction.TutorialEnd.INSTANCE);
                                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null,
                                            new MathSprintTutorialViewModel$markTutorialComplete$1(viewModel, null), 3, null);
                                }
                                break stepSwitch;
                            }
                            default:
                                WhenErrors.noBranchMatched();
                                return null;
                        }
                        letWrongOffsetX.setFloatValue(letWrongSession.lowestHigh);
                        letWrongOffsetY.setFloatValue(letWrongSession.best);
                        float pointerXNow = pointerX.getFloatValue();
                        float pointerYNow = pointerY.getFloatValue();
                        viewModel.setFrame(letWrongSession.buildFrame(level.getIntValue(), pointerXNow, pointerYNow));
                    }
                    break;
                case 0:
                case 3:
                    break;
                default:
                    WhenErrors.noBranchMatched();
                    return null;
            }
        }
        return Unit.INSTANCE;
    }
}
