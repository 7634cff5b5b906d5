/*
 * Screen for tracking the current day. It shows the last tracked streak value and the week row,
 * and it finishes once the view model's finishEvent carries unhandled content. The continue button
 * gets a FinishStreakClickListener bound to this activity.
 */
package de.dralelia.multiplication.table.streak.ui.track

import android.os.Bundle
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.ActivityStreakTrackDayBinding
import de.dralelia.multiplication.table.streak.ui.BaseStreakCalendarActivity

class StreakTrackDayActivity : BaseStreakCalendarActivity(R.layout.activity_streak_track_day) {

    private val binding by viewBinding(ActivityStreakTrackDayBinding::bind, R.id.streakTrackDayRoot)

    val viewModel: StreakTrackDayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.streakLiveData.observe(this) { binding.streakCountText.text = it.toString() }
        viewModel.streakDays.observe(this) { days ->
            with(binding) {
                bindWeekDays(
                    days, dayText1, dayImage1, dayText2, dayImage2, dayText3, dayImage3, dayText4, dayImage4,
                    dayText5, dayImage5, dayText6, dayImage6, dayText7, dayImage7
                )
            }
        }
        // finish is reached only when getContentIfNotHandled returns non-null; a null LiveData
        // value is skipped by the safe call.
        viewModel.finishEvent.observe(this) { it?.getContentIfNotHandled()?.run { finish() } }
        binding.continueButton.setOnClickListener(FinishStreakClickListener(this))
    }

    companion object
}
