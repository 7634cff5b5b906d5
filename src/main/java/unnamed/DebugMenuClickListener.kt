/*
 * Maps a debug dialog index to one of five objects, cl0 to gl0, each built from the host view
 * model and passed to sy3.a with host.b. An index matching none of them is reported through f11.c
 * and sets host.k to false.
 */
package unnamed

import ads_mobile_sdk.cl0
import ads_mobile_sdk.dl0
import ads_mobile_sdk.el0
import ads_mobile_sdk.f11
import ads_mobile_sdk.fl0
import ads_mobile_sdk.gl0
import ads_mobile_sdk.ll0
import ads_mobile_sdk.sy3
import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class DebugMenuClickListener(
    val firstOption: Int,
    val viewModel: ll0,
    val secondOptionRef: Ref.IntRef,
    val thirdOptionRef: Ref.IntRef,
    val fourthOption: Int,
    val fifthOption: Int
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        val host = viewModel
        val scope = host.b
        val secondOption = secondOptionRef
        val thirdOption = thirdOptionRef
        // The first matching branch wins, so if two option values are equal the earlier one is
        // used. The second and third values are read from their refs on each click, so later
        // changes to those refs take effect.
        when (i) {
            firstOption -> sy3.a(scope, null, cl0(host, null), 3)
            secondOption.element -> sy3.a(scope, null, dl0(host, null), 3)
            thirdOption.element -> sy3.a(scope, null, el0(host, null), 3)
            fourthOption -> sy3.a(scope, null, fl0(host, null), 3)
            fifthOption -> sy3.a(scope, null, gl0(host, null), 3)
            else -> {
                // Reached for any index outside the five options, for example when the dialog has
                // more items than are mapped here.
                f11.c("Unsupported debug menu option: $i", null)
                host.k.set(false)
            }
        }
    }
}
