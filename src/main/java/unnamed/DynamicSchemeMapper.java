/*
 * Acts as a single java.util.function.Function whose behaviour is chosen by the mode byte set at
 * construction. Mode 0 counts the set bits of an Integer, modes 1 and 2 call j on a Guava set or
 * list builder, and mode 3 reads a Crashlytics profiling manager file into an Optional. The
 * remaining modes take a DynamicScheme argument. The only field is the final mode, so apply
 * changes no state on this object and one instance can serve many calls.
 */
package unnamed;

import android.util.JsonReader;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.Optional;
import java.util.function.Function;

public final class DynamicSchemeMapper implements Function {
    /**
     * Chosen at construction and fixed; apply switches on it for every call.
     */
    public final byte mode;

    public DynamicSchemeMapper(byte b) {
        this.mode = b;
    }

    public DynamicSchemeMapper(MaterialDynamicColors colors, byte b) {
        this.mode = b;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Optional optional;
        switch (this.mode) {
            case 0:
                // Returns the number of one bits in the two's-complement value, e.g. 5 (binary
                // 101) gives 2 and -1 gives 32; a null argument throws NullPointerException on
                // unboxing.
                return Integer.bitCount(((Integer) obj).intValue());
            case 1:
                // The argument must be an ImmutableSet.Builder or the cast throws
                // ClassCastException; the builder's j result is returned as is.
                return ((ImmutableSet.Builder) obj).j();
            case 2:
                return ((ImmutableList.Builder) obj).j();
            case 3: {
                File file = (File) obj;
                try {
                    CrashlyticsReportJsonTransform crashlyticsReportJsonTransform = CrashlyticsReportPersistence.g;
                    // The file's JSON text comes from CrashlyticsReportPersistence.f; an
                    // IOException thrown there skips parsing and is handled by the outer catch.
                    String json = CrashlyticsReportPersistence.f(file);
                    // getClass here only forces a NullPointerException if the shared transform
                    // field is null; its result is not used.
                    crashlyticsReportJsonTransform.getClass();
                    CrashlyticsReport.ProfilingManagerInfo info;
                    // try-with-resources closes the JsonReader whether parsing succeeds or throws.
                    try (JsonReader jsonReader = new JsonReader(new StringReader(json))) {
                        info = CrashlyticsReportJsonTransform.h(jsonReader);
                    } catch (IllegalStateException e) {
                        // JsonReader reports unexpected token types as IllegalStateException;
                        // wrapping it as IOException sends read and parse failures through the
                        // same logging path.
                        throw new IOException(e);
                    }
                    optional = Optional.of(info);
                } catch (IOException e) {
                    // Failures are logged and turned into Optional.empty(), so callers get no
                    // exception for a read or parse failure.
                    Logger.a.f(e, "Unable to read the Profiling Manager file ");
                    optional = Optional.empty();
                }
                return optional;
            }
            case 4:
                ((DynamicScheme) obj).getClass();
                return null;
            case 5:
                MaterialDynamicColors.e((DynamicScheme) obj);
                throw null;
            case 6:
                ((DynamicScheme) obj).getClass();
                return null;
            case 7:
                MaterialDynamicColors.e((DynamicScheme) obj);
                throw null;
            case 8:
                ((DynamicScheme) obj).getClass();
                return null;
            case 9: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 10:
                ((DynamicScheme) obj).getClass();
                return null;
            case 11: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 12:
                ((DynamicScheme) obj).getClass();
                return null;
            case 13: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 14:
                ((DynamicScheme) obj).getClass();
                return null;
            case 15: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 16:
                ((DynamicScheme) obj).getClass();
                return null;
            case 17: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 18: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 19:
                ((DynamicScheme) obj).getClass();
                return null;
            case 20: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 21: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 22:
                ((DynamicScheme) obj).getClass();
                return null;
            case 23:
                if (MaterialDynamicColors.d((DynamicScheme) obj)) {
                    throw null;
                }
                throw null;
            case 24:
                ((DynamicScheme) obj).getClass();
                return null;
            case 25: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 26:
                ((DynamicScheme) obj).getClass();
                return null;
            case 27:
                ((DynamicScheme) obj).getClass();
                return null;
            case 28: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            default:
                ((DynamicScheme) obj).getClass();
                return null;
        }
    }
}
