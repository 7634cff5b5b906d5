/*
 * Orders values for sorting, with kind picking the comparison. Each branch casts both arguments to
 * its own type, so the kind must match the elements being sorted, or a ClassCastException is
 * thrown.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsSortKt
import androidx.media3.common.Format
import androidx.media3.extractor.text.webvtt.WebvttCueInfo
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import java.io.File
import java.util.Comparator
import kotlin.ranges.IntRange

// Several sort orders in one comparator, selected by kind.
class SortComparator(val kind: Byte) : Comparator<Any?>  {

    override fun compare(o1: Any?, o2: Any?): Int = when (kind.toInt()) {

        // Newest timestamp first, guarded by the crash shield.
        0 -> if (CrashShieldHandler.a.contains(ANRHandler::class.java)) 0
            else try {
                val second = o2 as InstrumentData
                val firstTimestamp = (o1 as InstrumentData).g
                // A null timestamp in o1 gives -1 and a null in o2 gives 1, so null entries sort
                // first. Otherwise second is compared to first: 9 against 5 gives 1, so 9 sorts
                // ahead of 5.
                if (firstTimestamp == null) -1 else second.g?.compareTo(firstTimestamp) ?: 1
            } catch (t: Throwable) {
                CrashShieldHandler.a(ANRHandler::class.java, t)
                0
            }
        // More set bits sort first: compare(7, 8) is 1 - 3 = -2, so 7 comes before 8.
        1 -> Integer.bitCount(o2 as Int) - Integer.bitCount(o1 as Int)
        2 -> (o2 as Format).k.compareTo((o1 as Format).k)
        // Same order as kind 0, but without the crash-shield check and catch.
        3 -> {
            val second = o2 as InstrumentData
            val firstTimestamp = (o1 as InstrumentData).g
            if (firstTimestamp == null) -1 else second.g?.compareTo(firstTimestamp) ?: 1
        }
        // The most recently modified file comes first, and kind 5 puts names in reverse
        // alphabetical order.
        4 -> (o2 as File).lastModified().compareTo((o1 as File).lastModified())
        5 -> (o2 as File).name.compareTo((o1 as File).name)
        // Only the first CrashlyticsReportPersistence.f characters of each name count, in
        // ascending order; a shorter name makes substring throw.
        6 -> (o1 as File).name.substring(0, CrashlyticsReportPersistence.f.toInt()).compareTo((o2 as File).name.substring(0, CrashlyticsReportPersistence.f.toInt()))
        // -1 sorts before every other value.
        7 -> if (o1 as Int == -1) { if (o2 as Int == -1) 0 else -1 }
                else if (o2 as Int == -1) 1 else o1 - o2
        8 -> {
            val second = o2 as ErrorReportData
            val firstTimestamp = (o1 as ErrorReportData).c
            if (firstTimestamp == null) -1 else second.c?.compareTo(firstTimestamp) ?: 1
        }
        // The shorter span sorts first: 2..5 against 0..10 gives 3 - 10 = -7.
        9 -> (o1 as IntRange).last - o1.first - ((o2 as IntRange).last - o2.first)
        10 -> (o1 as LayoutNode).run {
            val o1Elevation = I.p.F
            val o2Elevation = (o2 as LayoutNode).I.p.F
            // When the I.p.F values are equal, F() breaks the tie; otherwise the lower value sorts
            // first.
            if (o1Elevation == o2Elevation) compareValues(F(), o2.F()) else o1Elevation.compareTo(o2Elevation)
        }
        11 -> compareValues((o1 as LazyLayoutMeasuredItem).index, (o2 as LazyLayoutMeasuredItem).index)
        12 -> (SemanticsSortKt.b.invoke(o1, o2) as Number).toInt()
        13 -> (o1 as CrashlyticsReport.CustomAttribute).b().compareTo((o2 as CrashlyticsReport.CustomAttribute).b())
        14 -> (o1 as WebvttCueInfo).b.compareTo((o2 as WebvttCueInfo).b)
        else -> com.applovin.impl.j8.h(o1 as com.applovin.impl.k8?, o2 as com.applovin.impl.k8?)
    }

}
