/*
 * Groups small static helpers for Android platform values (configuration fields, bitmap configs,
 * blend modes and the SoC model) with one object that serves three callback interfaces. The opcode
 * byte given at construction picks the branch in the alignment calculator and in the listener
 * event, while apply does not read it. The helpers are static, so none of them needs an adapter
 * instance.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.media.AudioDescriptor;
import android.os.Build;

import androidx.arch.core.util.Function;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.audio.AudioOutput;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.ConcurrentModificationException;

public final class DispatchAdapter implements Function, Arrangement.SpacingAlignmentCalculator, ListenerSet.Event {
    public final byte opcode;

    public DispatchAdapter(byte b) {
        this.opcode = b;
    }

    /**
     * Reads the field directly, so after setColorMode writes it, this returns the written value.
     */
    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    public static Bitmap.Config getRgbaF16Config() {
        return Bitmap.Config.RGBA_F16;
    }

    /**
     * BlendMode, Build.SOC_MODEL, Configuration.fontWeightAdjustment and AudioDescriptor exist
     * only on newer Android releases, so calls need an SDK version check first.
     */
    public static BlendMode getSrcInBlendMode() {
        return BlendMode.SRC_IN;
    }

    /**
     * This is a plain cast: an object of another type throws ClassCastException, and null comes
     * back as null.
     */
    public static AudioDescriptor toAudioDescriptor(Object obj) {
        return (AudioDescriptor) obj;
    }

    public static String getSocModel() {
        return Build.SOC_MODEL;
    }

    /**
     * Never returns normally, and the void return lets a caller use it as a statement wherever
     * this exception is needed.
     */
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    public static Bitmap.Config getHardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }

    public static BlendMode getDstInBlendMode() {
        return BlendMode.DST_IN;
    }

    public static BlendMode getDarkenBlendMode() {
        return BlendMode.DARKEN;
    }

    public static BlendMode getLightenBlendMode() {
        return BlendMode.LIGHTEN;
    }

    public static BlendMode getColorDodgeBlendMode() {
        return BlendMode.COLOR_DODGE;
    }

    public static BlendMode getSrcOutBlendMode() {
        return BlendMode.SRC_OUT;
    }

    public static BlendMode getDstOutBlendMode() {
        return BlendMode.DST_OUT;
    }

    public static BlendMode getSrcAtopBlendMode() {
        return BlendMode.SRC_ATOP;
    }

    public static BlendMode getXorBlendMode() {
        return BlendMode.XOR;
    }

    public static BlendMode getPlusBlendMode() {
        return BlendMode.PLUS;
    }

    public static BlendMode getModulateBlendMode() {
        return BlendMode.MODULATE;
    }

    public static BlendMode getScreenBlendMode() {
        return BlendMode.SCREEN;
    }

    public static BlendMode getOverlayBlendMode() {
        return BlendMode.OVERLAY;
    }

    @Override // androidx.compose.foundation.layout.Arrangement.SpacingAlignmentCalculator
    public final int a(int i, LayoutDirection layoutDirection) {
        // Opcode 21 aligns with Alignment.Companion.n and any other opcode with m. Both receive a
        // start of 0, the size i and the layout direction.
        switch (this.opcode) {
            case 21:
                return Alignment.Companion.n.a(0, i, layoutDirection);
            default:
                return Alignment.Companion.m.a(0, i, layoutDirection);
        }
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // The opcode plays no part here. Every adapter casts the argument to com.applovin.impl.n5
        // and maps it through AppLovinNativeAdImpl.K1.
        return AppLovinNativeAdImpl.K1((com.applovin.impl.n5) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Opcodes 26, 27 and 28 call d, onReleased and a, and any other value calls b. Each cast
        // throws ClassCastException if the listener is not an AudioOutput.Listener.
        switch (this.opcode) {
            case 26:
                ((AudioOutput.Listener) obj).d();
                return;
            case 27:
                ((AudioOutput.Listener) obj).onReleased();
                return;
            case 28:
                ((AudioOutput.Listener) obj).a();
                return;
            default:
                ((AudioOutput.Listener) obj).b();
                return;
        }
    }
}
