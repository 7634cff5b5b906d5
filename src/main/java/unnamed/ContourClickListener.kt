/*
 * Handles clicks in ContourActivity: kind 0 closes the activity, and any other kind either passes
 * the level or posts a hint or error message through the view model.
 */
package unnamed

import android.view.View
import com.aldatra.utils.AppUtils
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.other_games.contour.ui.ContourActivity

class ContourClickListener(
    val activity: ContourActivity,
    val kind: Byte
) : View.OnClickListener {

    override fun onClick(view: View) {
        when ( kind.toInt() ) {
            0 -> activity.finish()
            else -> with(activity.viewModel) {
                // Conditions are checked in order, so while loading is true the loading hint is
                // posted even when offline. The ad-failure message is posted only when the
                // tutorial is shown, loading is not true and the network is available.
                when {
                    !isTutorialShown() -> onLevelPassed(true)
                    isLoading.value == true -> hintEvent.j(Event(R.string.info_loading))
                    !AppUtils.isNetworkAvailable(getApplication()) ->
                        errorEvent.j(Event(R.string.no_internet_connection))
                    else -> errorEvent.j(Event(R.string.failed_to_show_ad_try_again_later))
                }
            }
        }
    }
}
