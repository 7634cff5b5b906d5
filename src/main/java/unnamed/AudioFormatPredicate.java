/*
 * Guava Predicate that decides, for each Format handed in, whether it passes an audio filter built
 * from the selector and its parameters. Most paths accept: parameters.B false, trackSelector.j
 * true, or format.J equal to -1 or at most 2 each return true at once. Only formats past those
 * three gates reach the MIME and SpatializerWrapper checks below, and false comes only when both
 * of those fail.
 */
package unnamed;

import android.os.Build;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.util.SpatializerWrapper;

import com.google.common.base.Predicate;
import com.google.common.collect.Ordering;

public final class AudioFormatPredicate implements Predicate {
    public final DefaultTrackSelector trackSelector;
    public final DefaultTrackSelector.Parameters parameters;

    public AudioFormatPredicate(DefaultTrackSelector trackSelector, DefaultTrackSelector.Parameters parameters) {
        this.trackSelector = trackSelector;
        this.parameters = parameters;
    }

    @Override
    public final boolean apply(Object obj) {
        Format format = (Format) obj;
        Ordering ordering = DefaultTrackSelector.k;
        if (parameters.B) {
            DefaultTrackSelector defaultTrackSelector = trackSelector;
            Boolean bool = defaultTrackSelector.j;
            // A null j counts the same as false, so the checks go on.
            if (bool == null || !bool.booleanValue()) {
                if (format.J != -1 && format.J > 2) {
                    String str = format.p;
                    // The null check keeps the string switch from throwing NullPointerException; a
                    // null p skips straight to the API 32 check below, as does any unlisted type.
                    if (str != null) {
                        int iC = -1;
                        switch (str) {
                            case "audio/eac3-joc":
                                iC = 0;
                                break;
                            case "audio/ac3":
                                iC = 1;
                                break;
                            case "audio/ac4":
                                iC = 2;
                                break;
                            case "audio/eac3":
                                iC = 3;
                                break;
                        }
                        switch (iC) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                // For the four listed types, true comes back unless the device
                                // runs API 32 or later with a non-null h whose b is set; e.g.
                                // audio/ac3 on API 30 is accepted, while on API 33 with h.b true
                                // it falls through to the next check.
                                if (Build.VERSION.SDK_INT >= 32) {
                                    SpatializerWrapper spatializerWrapper = defaultTrackSelector.h;
                                    if (spatializerWrapper != null && spatializerWrapper.b) {
                                        break;
                                    }
                                }
                                return true;
                        }
                    }
                    if (Build.VERSION.SDK_INT >= 32) {
                        SpatializerWrapper spatializerWrapper2 = defaultTrackSelector.h;
                        if (spatializerWrapper2 != null && spatializerWrapper2.b && spatializerWrapper2.c() && defaultTrackSelector.h.d() && defaultTrackSelector.h.a(defaultTrackSelector.i, format)) {
                            return true;
                        }
                    }
                } else {
                    return true;
                }
            } else {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }
}
