package de.dralelia.multiplication.table.streak.ui.repair

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.ActivityStreakRepairBinding
import de.dralelia.multiplication.table.streak.ui.BaseStreakCalendarActivity

class StreakRepairActivity : BaseStreakCalendarActivity(R.layout.activity_streak_repair) {

    private val binding by viewBinding(ActivityStreakRepairBinding::bind, R.id.streakRepairRoot)

    val viewModel: StreakRepairViewModel by viewModels()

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
        viewModel.messageEvent.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        }
        viewModel.completionEvent.observe(this) { it?.getContentIfNotHandled()?.run { finish() } }
        binding.repairButton.setOnClickListener(StreakRepairClickListener(this, 0))
        binding.startNewButton.setOnClickListener(StreakRepairClickListener(this, 1))
    }
}
