/*
 * Builds objects for the wrapped PlayerImpl, choosing what to build by the variant byte. Variants
 * 0 and 1 return volume animators that are not started, so the caller must start them; their
 * update listener (variant 6) receives the animated values. Any other variant builds an ExoPlayer
 * from the player's context and audio attributes.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.ExoPlayer;

import com.aldatra.arrows.player.PlayerImpl;
import com.google.common.base.Preconditions;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class PlayerSetupFunction implements Function0 {
    public final byte variant;
    /**
     * Supplies the current volume, the context and the audio attributes used by the branches
     * below.
     */
    public final PlayerImpl player;

    public PlayerSetupFunction(PlayerImpl player, byte variant) {
        this.variant = variant;
        this.player = player;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final PlayerImpl player = this.player;
        switch (variant) {
            case 0:
                // Fades the current volume out to silence.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(player.getPlayer().getVolume(), 0.0f);
                // 3600 ms out, against 6000 ms for the fade-in below; the decelerate interpolator
                // makes the change fastest at the start.
                ofFloat.setDuration(3600L);
                ofFloat.setInterpolator(new DecelerateInterpolator());
                ofFloat.addUpdateListener(new PlayerAnimatorUpdateListener(player, (byte) 6));
                return ofFloat;
            case 1:
                // Fades the volume in up to half.
                ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 0.5f);
                ofFloat2.setDuration(6000L);
                ofFloat2.setInterpolator(new DecelerateInterpolator());
                ofFloat2.addUpdateListener(new PlayerAnimatorUpdateListener(player, (byte) 6));
                return ofFloat2;
            default:
                ExoPlayer.Builder builder = new ExoPlayer.Builder(player.context);
                AudioAttributes audioAttributes = player.audioAttributes;
                Preconditions.r(!builder.n);
                // Throws NullPointerException before the builder is touched if the player has no
                // audio attributes.
                Objects.requireNonNull(audioAttributes);
                builder.g = audioAttributes;
                builder.h = true;
                // Each call creates a new player; nothing here caches it.
                return builder.a();
        }
    }
}
