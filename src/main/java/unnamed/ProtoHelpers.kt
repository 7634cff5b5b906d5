/*
 * Static helpers, exposed to Java via @JvmStatic, add zzfc.zzy or zzpv.zzC results to further
 * integers, scale an integer, build or log three-part strings and fetch list items. The file-level
 * suppression lets them reach otherwise inaccessible members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.google.android.gms.internal.consent_sdk.zzpv
import com.google.android.gms.internal.measurement.zzbk
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.internal.play_billing.zzfc
import com.ironsource.adqualitysdk.sdk.i.u3d9
import com.ironsource.sdk.utils.Logger
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure

abstract class ProtoHelpers {
    companion object {
        @JvmStatic
        fun sumVarintSizes(a: Int, b: Int, c: Int) = zzfc.zzy(a) + b + c
        /**
         * Multiplies before dividing, so a=7, b=3, c=2, d=1 gives 21/2+1 = 11. A c of zero throws
         * ArithmeticException.
         */
        @JvmStatic
        fun scaleAndAdd(a: Int, b: Int, c: Int, d: Int) = a * b / c + d
        @JvmStatic
        fun getListItem(t: zzbk, i: Int, l: List<Any?>, idx: Int): Any? {
            zzh.zzc(t.name, i, l)
            return l[idx]
        }
        @JvmStatic
        fun joinStrings(a: String, b: String, c: String): String = u3d9.ﾒ(a, b, StringBuilder(), c)
        @JvmStatic
        fun buildString(a: String, b: String, c: String): StringBuilder = StringBuilder(a).append(b).append(c)
        @JvmStatic
        fun createRef(v: Any?): Ref.ObjectRef<Any?> {
            // Rethrows if v is a failed Result; otherwise returns a new ObjectRef that does not
            // hold v.
            v.throwOnFailure()
            return Ref.ObjectRef()
        }
        @JvmStatic
        fun logInfo(a: String, b: String, c: String, tag: String) {
            Logger.i(tag, StringBuilder(a).append(b).append(c).toString())
        }
        @JvmStatic
        fun sumEncodedSizes(a: Int, b: Int, c: Int) = zzpv.zzC(a) + b + c
        @JvmStatic
        fun sumFourVarintSizes(a: Int, b: Int, c: Int, d: Int) = zzfc.zzy(a) + b + c + d
    }
}
