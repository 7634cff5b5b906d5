/*
 * Produces one of five media-related default values, chosen by the kind byte: an offload flag, a
 * single-thread executor, a random identifier string, a new DefaultLoadControl or a parsed vendor
 * API level value. Any other kind throws IllegalStateException. Each get call computes its value
 * again, so callers that need one shared instance must keep it themselves.
 */
package unnamed;

import android.os.Build;
import android.util.Base64;

import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutputProvider;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

import com.google.common.base.Supplier;
import com.google.common.primitives.Ints;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Objects;
import java.util.concurrent.Executors;

public final class DefaultsSupplier implements Supplier {
    public final byte kind;

    public DefaultsSupplier(byte kind) {
        this.kind = kind;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Supplier outputProviderSupplier = AudioTrackAudioOutputProvider.k;
                // The result is true only above SDK 37 and only when the property string equals
                // "false". A null string gives false.
                return Build.VERSION.SDK_INT > 37
                        && Objects.equals(Util.A("persist.audio.compressed_offload_implicit_aac"), "false");
            }
            case 1: {
                Supplier bitmapLoaderSupplier = DataSourceBitmapLoader.a;
                // A new single-thread executor is created on every call and passed through
                // MoreExecutors.b.
                return MoreExecutors.b(Executors.newSingleThreadExecutor());
            }
            case 2:
                // Twelve random bytes encode to 16 Base64 characters with no padding, and flag 10
                // is URL_SAFE (8) plus NO_WRAP (2).
                byte[] bArr = new byte[12];
                DefaultPlaybackSessionManager.i.nextBytes(bArr);
                return Base64.encodeToString(bArr, 10);
            case 3:
                return new DefaultLoadControl();
            case 4: {
                Supplier codecInfoSupplier = MediaCodecInfo.m;
                String apiLevel = Util.A("ro.vendor.api_level");
                // A missing property is passed to Ints.g as an empty string instead of null.
                return Ints.g(apiLevel == null ? "" : apiLevel);
            }
            default:
                throw new IllegalStateException();
        }
    }
}
