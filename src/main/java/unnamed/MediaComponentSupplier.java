/*
 * Builds media3 player components on demand as a Guava Supplier, from a Context or, in the default
 * case, from a Class. Variant 0 calls AudioManagerCompat.b, 1 builds a DefaultRenderersFactory,
 * and 2 builds a DefaultMediaSourceFactory over a DefaultDataSource.Factory with default
 * extractors. Variant 3 builds a DefaultTrackSelector with adaptive track selection, 4 returns a
 * shared DefaultBandwidthMeter, and any other value creates a MediaSource.Factory by reflection.
 * Cases 1 to 3 and the default build a new object on each get().
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;

public final class MediaComponentSupplier implements Supplier {
    public final byte variant;
    public final Object source;

    public MediaComponentSupplier(Object source, byte variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object get() {
        byte variant = this.variant;
        Object source = this.source;
        switch (variant) {
            case 0:{

                return AudioManagerCompat.b((Context) source);
            }
            case 1: {
                Context appContext1 = (Context) source;
                short s = ExoPlayer.Builder.p;
                return new DefaultRenderersFactory(appContext1);
            }
            case 2: {
                Context appContext2 = (Context) source;
                short s2 = ExoPlayer.Builder.p;
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                return new DefaultMediaSourceFactory(new DefaultDataSource.Factory(appContext2), extractorsFactory);
            }
            case 3: {
                Context appContext3 = (Context) source;
                short s3 = ExoPlayer.Builder.p;
                Object selectorKey = DefaultTrackSelector.k;
                AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
                DefaultTrackSelector.Parameters initialParameters = DefaultTrackSelector.Parameters.G;
                return new DefaultTrackSelector(initialParameters, trackSelectionFactory, appContext3);
            }
            case 4: {
                Context appContext4 = (Context) source;
                short s4 = ExoPlayer.Builder.p;
                ImmutableList immutableList = DefaultBandwidthMeter.q;
                DefaultBandwidthMeter defaultBandwidthMeter;
                // Locking on DefaultBandwidthMeter.class around the read and the write of the
                // static w means concurrent get() calls create at most one meter. Later calls
                // return that cached instance, whatever Context they were given.
                synchronized (DefaultBandwidthMeter.class) {
                    defaultBandwidthMeter = DefaultBandwidthMeter.w;
                    if (defaultBandwidthMeter == null) {
                        DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(appContext4);
                        Context builderContext = builder.a;
                        HashMap builderMap = builder.b;
                        defaultBandwidthMeter = new DefaultBandwidthMeter(builderContext, builderMap);
                        DefaultBandwidthMeter.w = defaultBandwidthMeter;
                    }
                }
                return defaultBandwidthMeter;
            }
            default: {
                // source must be a Class with a public no-argument constructor, or getConstructor
                // fails. The cast also sits inside the try, so a class that is not a
                // MediaSource.Factory is caught too. Any caught exception goes to
                // XChaCha20Poly1305Serializer.throwIllegalState, and null is returned only if that
                // call returns.
                Class cls = (Class) source;
                int i = DefaultMediaSourceFactory.l;
                try {
                    return (MediaSource.Factory) cls.getConstructor(new Class[0]).newInstance(new Object[0]);
                } catch (Exception e) {
                    XChaCha20Poly1305Serializer.throwIllegalState(e);
                    return null;
                }
            }
        }
    }
}
