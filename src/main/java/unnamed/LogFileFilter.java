/*
 * Decides by file name alone which directory entries to accept; the File argument is never read.
 * The kind byte picks one rule: a name prefix, a regular expression over numbered JSON log names,
 * heap dump extensions, a check based on "buffer", or a cpu-number pattern.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.regex.Pattern;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class LogFileFilter implements FilenameFilter {
    public final byte kind;

    public LogFileFilter(byte b) {
        this.kind = b;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        switch (this.kind) {
            case 0:
                return str.startsWith("aqs.");
            case 1:
                Charset charset = CrashlyticsReportPersistence.e;
                return str.startsWith("event");
            case 2:
                Charset charset2 = CrashlyticsReportPersistence.e;
                // Same prefix as case 1 but rejects names that end in an underscore, so event12_
                // is refused while event12 passes.
                return str.startsWith("event") && !str.endsWith("_");
            case 3:
                // The pattern built here is ^error_log_[0-9]+.json$, which needs at least one
                // digit between the prefix and the extension. A new Regex is built on every call.
                return new Regex(String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"error_log_"}, 1))).i(str);
            case 4:
                // One pattern covers three prefixes through alternation, each followed by digits
                // and .json.
                return new Regex(String.format("^(%s|%s|%s)[0-9]+.json$", Arrays.copyOf(new Object[]{"crash_log_", "shield_log_", "thread_check_log_"}, 3))).i(str);
            case 5:
                return new Regex(String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"anr_log_"}, 1))).i(str);
            case 6:
                return new Regex(String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"analysis_log_"}, 1))).i(str);
            case 7:
                // Both checks lowercase the name first, so HEAP.HPROF is accepted as well.
                return str.toLowerCase().endsWith(".hprof") || str.toLowerCase().endsWith(".perfetto-java-heap-dump");
            case 8:
                // Cases 8 and 9 return opposite results of the same call, so together they split
                // names into two disjoint sets.
                return !StringsKt.L(str, "buffer", false);
            case 9:
                return StringsKt.L(str, "buffer", false);
            default:
                // Pattern.matches must match the whole name, so cpu0 and cpu12 pass while cpufreq
                // and cpu0x fail.
                return Pattern.matches("cpu[0-9]+", str);
        }
    }
}
