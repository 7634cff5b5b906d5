/*
 * Builds the Monday-first row of seven days for the current week and publishes it through
 * streakDays. On creation a viewModelScope coroutine runs generateStreakDays. That method reads a
 * start time from the streak manager's repository, then checks each day against that time and
 * against now. Days before the start time or after now are inactive with no lookup; every other
 * day asks the repository whether it was tracked.
 */
package de.dralelia.multiplication.table.streak.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.abstracts.BaseViewModel
import de.dralelia.multiplication.table.streak.manager.StreakManager
import de.dralelia.multiplication.table.streak.model.ui.StreakDayUi
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

abstract class BaseStreakCalendarViewModel(
    application: Application,
    val streakManager: StreakManager
) : BaseViewModel(application) {

    /**
     * Only the init coroutine writes this, once, so observers get the full seven-day list or
     * nothing.
     */
    val streakDays = MutableLiveData<List<StreakDayUi>>()

    init {
        viewModelScope.launch {
            viewModelScope.launch {
                streakDays.value = generateStreakDays()
            }
        }
    }

    /**
     * Suspends on repository reads, so it must run in a coroutine. The calendar starts on this
     * week's Monday at the current time of day: on a Sunday it steps back six days, because Monday
     * is set as the first day of the week before the day changes.
     */
    suspend fun generateStreakDays(): List<StreakDayUi> {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("EEE", Locale.getDefault())

        // Correctly set the first day of the week to Monday
        calendar.firstDayOfWeek = Calendar.MONDAY

        // Ensure the start of the week is the beginning of the calendar week
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)

        // Get today's date for comparison
        val todayCalendar = Calendar.getInstance().apply { time = Date() }

        // Get install time
        val installTime = streakManager.repository.lastTrackedTimeFlow.first()
        // Only the first emission is used, read as epoch milliseconds.
        val installCalendar = Calendar.getInstance().apply { timeInMillis = installTime }

        // Initialize the week days
        val streakDays = mutableListOf<StreakDayUi>()
        for (i in 0 until 7) {
            val day = calendar.time
            // Comparing year and day-of-year ignores the time of day.
            val isToday = todayCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                    todayCalendar.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)

            // Check if the day is before install time or after today
            val isDayBeforeInstall = calendar.before(installCalendar)
            // Both checks use the calendar's time at this point: the current time for Monday, then
            // midnight for later days. So today is never after now, while tomorrow at midnight is.
            val isDayAfterToday = calendar.after(todayCalendar)

            // The zeroed time becomes the day's repository key, and it carries into later
            // iterations because add keeps the time of day.
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            val startOfDay = calendar.time

            val drawableRes: Int
            if (isDayBeforeInstall || isDayAfterToday) {
                // Days before install or after today are inactive
                drawableRes = R.drawable.ic_streak_day_inactive
            } else {
                // Reads this day's current tracked flag by its midnight timestamp.
                val connected = streakManager.repository.isDayTracked(startOfDay.time).first()
                drawableRes = if (connected) {
                    R.drawable.ic_streak_day_connected
                } else {
                    R.drawable.ic_streak_day_inactive
                }
            }

            streakDays.add(
                StreakDayUi(
                    dayNameText = dateFormat.format(day),
                    isToday = isToday,
                    isDayBeforeInstall = isDayBeforeInstall,
                    isDayAfterToday = isDayAfterToday,
                    iconRes = drawableRes,
                )
            )
            // Adding to DAY_OF_YEAR rolls over into the next month or year, so 31 December moves
            // to 1 January.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return streakDays
    }
}
