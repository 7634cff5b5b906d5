/*
 * Binds a week of streak day models to seven label-and-icon view pairs on calendar screens.
 * bindWeekDays maps list indices 0 to 6 onto text1/image1 through text7/image7. It colours and
 * fills each label through bindDayLabel, then sets each icon from the model's drawable resource.
 * Both helpers sit on the companion with @JvmStatic, so they can be called, for example from Java
 * or layout code, without an activity instance.
 */
package de.dralelia.multiplication.table.streak.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.streak.model.ui.StreakDayUi

abstract class BaseStreakCalendarActivity(@LayoutRes layoutRes: Int) : BaseStreakActivity(layoutRes) {

    companion object {
        /**
         * The list must hold at least seven entries; a shorter list throws
         * IndexOutOfBoundsException, and any entries past the seventh are ignored. All labels are
         * bound before any icon.
         */
        @JvmStatic
        fun bindWeekDays(
            streakDays: List<StreakDayUi>,
            text1: TextView,
            image1: ImageView,
            text2: TextView,
            image2: ImageView,
            text3: TextView,
            image3: ImageView,
            text4: TextView,
            image4: ImageView,
            text5: TextView,
            image5: ImageView,
            text6: TextView,
            image6: ImageView,
            text7: TextView,
            image7: ImageView
        ) {
            bindDayLabel(text1, streakDays[0].isToday, streakDays[0].dayNameText)
            bindDayLabel(text2, streakDays[1].isToday, streakDays[1].dayNameText)
            bindDayLabel(text3, streakDays[2].isToday, streakDays[2].dayNameText)
            bindDayLabel(text4, streakDays[3].isToday, streakDays[3].dayNameText)
            bindDayLabel(text5, streakDays[4].isToday, streakDays[4].dayNameText)
            bindDayLabel(text6, streakDays[5].isToday, streakDays[5].dayNameText)
            bindDayLabel(text7, streakDays[6].isToday, streakDays[6].dayNameText)

            image1.setImageResource(streakDays[0].iconRes)
            image2.setImageResource(streakDays[1].iconRes)
            image3.setImageResource(streakDays[2].iconRes)
            image4.setImageResource(streakDays[3].iconRes)
            image5.setImageResource(streakDays[4].iconRes)
            image6.setImageResource(streakDays[5].iconRes)
            image7.setImageResource(streakDays[6].iconRes)
        }

        @JvmStatic
        fun bindDayLabel(text: TextView, isToday: Boolean, dayNameText: String) {
            // Today's label gets its own colour so the current day stands out; both colours are
            // resolved through the label's own context.
            if (isToday) {
                text.setTextColor(text.context.getColor(R.color.streak_day_text_today))
            } else {
                text.setTextColor(text.context.getColor(R.color.streak_day_text))
            }
            text.text = dayNameText
        }
    }
}
