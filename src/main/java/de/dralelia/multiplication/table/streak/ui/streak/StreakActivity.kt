/*
 * Main streak screen. It binds the view model's current count, top icon, title, goal image, best
 * streak, progress text and bar, and the week row into the layout. It closes whenever
 * refreshTrigger emits, and the back button uses a shared click listener in mode 14.
 */
package de.dralelia.multiplication.table.streak.ui.streak

import android.os.Bundle
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.ActivityStreakBinding
import de.dralelia.multiplication.table.streak.ui.BaseStreakCalendarActivity
import unnamed.ActionClickListener

class StreakActivity : BaseStreakCalendarActivity(R.layout.activity_streak) {

    private val binding by viewBinding(ActivityStreakBinding::bind, R.id.streakRoot)

    val viewModel: StreakViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.streakLiveData.observe(this) { binding.streakCountText.text = it.toString() }
        // The value is a drawable resource id placed above the count text; the zeros leave the
        // other three sides without a drawable.
        viewModel.streakLabelLiveData.observe(this) { binding.streakCountText.setCompoundDrawablesWithIntrinsicBounds(0, it as Int, 0, 0) }
        viewModel.streakTextLiveData.observe(this) { binding.titleText.text = it?.toString() }
        viewModel.streakLengthLiveData.observe(this) { binding.goalImage.setImageResource(it as Int) }
        viewModel.bestStreak.observe(this) { binding.bestStreakText.text = it?.toString() }
        viewModel.progressDescriptionLiveData.observe(this) { binding.progressDescriptionText.text = it }
        viewModel.currentStreakProgress.observe(this) { binding.streakProgress.progress = it }
        viewModel.streakDays.observe(this) { days ->
            with(binding) {
                bindWeekDays(
                    days, dayText1, dayImage1, dayText2, dayImage2, dayText3, dayImage3, dayText4, dayImage4,
                    dayText5, dayImage5, dayText6, dayImage6, dayText7, dayImage7
                )
            }
        }
        // Any emitted value closes the screen; the value is not wrapped in an Event, so none is
        // filtered out.
        viewModel.refreshTrigger.observe(this) { finish() }
        binding.backButton.setOnClickListener(ActionClickListener(this, 14))
    }

    companion object
}
