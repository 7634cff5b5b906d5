/*
 * Builds the two statistics cards, for correct or wrong answers, from stored totals and from
 * per-date answer records. Both builders choose type, title and icon by isCorrect, and both take
 * the displayed total from PreferenceUtils. buildPlaceholderModel returns a card marked hasData
 * false, holding five fixed-shape placeholder bars. buildDetailedModel counts the matching answers
 * in each record, finds the largest count over all records, scales the bars of the first five
 * records against it, and pads the rest with placeholders. createDayData formats each date for a
 * chosen locale and picks active or inactive colours.
 */
package de.dralelia.multiplication.table.ui.statistics.data

import android.content.Context
import android.os.LocaleList
import android.text.format.DateFormat
import android.text.format.DateUtils
import androidx.core.os.LocaleListCompat
import com.aldatra.utils.extensions.percentOf
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.db.model.StatisticsTestAnswersByDate
import de.dralelia.multiplication.table.ui.statistics.model.StatisticsDayData
import de.dralelia.multiplication.table.ui.statistics.model.StatisticsDetailedItemModel
import de.dralelia.multiplication.table.ui.statistics.model.StatisticsItemType
import de.dralelia.multiplication.table.utils.PreferenceUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Singleton

/**
 * Holds a Context only to resolve the label string.
 */
@Singleton
class StatisticsConverter(val context: Context) {


    /**
     * The five placeholder days are marked inactive, so their date labels stay hidden.
     */
    fun buildPlaceholderModel(isCorrect: Boolean): StatisticsDetailedItemModel {
        val amount: Int
        val type: StatisticsItemType
        val itemTitleRes: Int
        val itemIconRes: Int

        if (isCorrect) {
            amount = PreferenceUtils.getTotalCorrectAnswers()
            type = StatisticsItemType.CorrectAnswers
            itemTitleRes = R.string.common_correct_to_lower
            itemIconRes = R.drawable.ic_check_stats
        } else {
            amount = PreferenceUtils.getTotalWrongAnswers()
            type = StatisticsItemType.WrongAnswers
            itemTitleRes = R.string.common_wrong_to_lower
            itemIconRes = R.drawable.ic_close_stats
        }

        return StatisticsDetailedItemModel(
            type = type,
            titleRes = itemTitleRes,
            iconRes = itemIconRes,
            value = amount.toString(),
            label = context.getString(R.string.common_last_7_days_to_lower),
            hasData = false,
            colorRes = R.color.statistics_placeholder_bar_learning,
            days = (0 until 5).map {
                // Positions 0 to 4 give placeholder bar heights of 20, 60, 40, 80 and 50 percent.
                createPlaceholderDay(it, false)
            }
        )
    }

    /**
     * Records are used in list order. Only the first five become bars, but the maximum is searched
     * over all records.
     */
    fun buildDetailedModel(list: List<StatisticsTestAnswersByDate>, isCorrect: Boolean): StatisticsDetailedItemModel {
        val amount: Int
        val type: StatisticsItemType
        val itemTitleRes: Int
        val itemIconRes: Int

        if (isCorrect) {
            amount = PreferenceUtils.getTotalCorrectAnswers()
            type = StatisticsItemType.CorrectAnswers
            itemTitleRes = R.string.common_correct_to_lower
            itemIconRes = R.drawable.ic_check_stats
        } else {
            amount = PreferenceUtils.getTotalWrongAnswers()
            type = StatisticsItemType.WrongAnswers
            itemTitleRes = R.string.common_wrong_to_lower
            itemIconRes = R.drawable.ic_close_stats
        }

        // For an empty list, maxCount stays 0 and every day becomes a placeholder.
        var maxCount = 0
        with(list) {
            if (isNotEmpty()) {
                var maxItem = first()
                // With one record, that record's count is the maximum. With more, the loop keeps
                // the first record holding the highest count, because only a strictly larger count
                // replaces it.
                if (list.size > 1) {
                    var max = maxItem.answers.count { if (isCorrect) it.isCorrect else !it.isCorrect }
                    list.forEach {
                        val new = it.answers.count { if (isCorrect) it.isCorrect else !it.isCorrect }
                        if (max < new) {
                            max = new
                            maxItem = it
                        }
                    }
                }

                maxCount = maxItem.answers.count { if (isCorrect) it.isCorrect else !it.isCorrect }
            }
        }

        return StatisticsDetailedItemModel(
            type = type,
            titleRes = itemTitleRes,
            iconRes = itemIconRes,
            value = amount.toString(),
            label = context.getString(R.string.common_last_7_days_to_lower),
            hasData = true,
            colorRes = android.R.color.transparent,
            days = (0 until 5).map { pos ->
                if (list.size > pos) {
                    // A record at this position becomes a bar scaled against maxCount. It counts
                    // as active only when its date falls on today.
                    list[pos].run {
                        val count = answers.count { if (isCorrect) it.isCorrect else !it.isCorrect }
                        createDayData(
                            count = count,
                            maxCount = maxCount,
                            timestamp = date,
                            countText = count.toString(),
                            isActive = DateUtils.isToday(date)
                        )
                    }
                } else {
                    // Missing positions are filled with placeholders marked active, whose date
                    // text is empty.
                    createPlaceholderDay(pos, true)
                }
            }
        )
    }

    companion object {

        /**
         * Each position maps to a fixed percent, and any position above 5 gets 100.
         */
        fun createPlaceholderDay(pos: Int, isActive: Boolean): StatisticsDayData {
            return StatisticsDayData(
                date = "",
                count = "",
                isActive = isActive,
                textColor = R.color.common_text_primary,
                iconColor = R.color.common_text_primary,
                barColor = R.color.common_text_primary,
                percent = when(pos) {
                    0 -> 20
                    1 -> 60
                    2 -> 40
                    3 -> 80
                    4 -> 50
                    5 -> 90
                    else -> 100
                }
            )
        }

        /**
         * Day bars from real records go through here. Colours and date visibility depend only on
         * isActive.
         */
        fun createDayData(
            count: Int,
            maxCount: Int,
            timestamp: Long,
            countText: String,
            isActive: Boolean
        ): StatisticsDayData {
            // Prefer another system locale that shares the default locale's language
            val defaultLocale = Locale.getDefault()
            val localeList = LocaleListCompat.wrap(LocaleList.getDefault())
            var matchedLocale: Locale? = null
            for (index in 0 until localeList.size()) {
                val candidate = localeList.get(index)
                // The first entry that differs from the default locale but shares its language
                // wins. For example, a default of en_US with the list [en_US, en_GB] gives en_GB.
                if (candidate != defaultLocale && candidate?.language == defaultLocale.language) {
                    matchedLocale = candidate
                    break
                }
            }
            // When no entry matches, the default locale itself is used.
            val locale = matchedLocale ?: defaultLocale
            // The best pattern for the "ddMM" skeleton arranges day and month in the order the
            // locale expects.
            val pattern = DateFormat.getBestDateTimePattern(locale, "ddMM")
            val simpleDateFormat = SimpleDateFormat(pattern, locale)
            val dayText = simpleDateFormat.format(Date(timestamp))
            // Today's bar gets the active colour set for text, icon and bar, and every other day
            // gets the inactive set.
            val (textColorId, icColorId, barColorId) = if (isActive) {
                Triple(R.color.accuracy_active_item_text, R.color.accuracy_active_item_ic,
                    R.color.accuracy_active_item_bar)
            } else {
                Triple(R.color.accuracy_inactive_item_text, R.color.accuracy_inactive_item_ic,
                    R.color.accuracy_inactive_item_bar)
            }
            // percentOf is called only for a nonzero maxCount. Otherwise the percent is 0, and the
            // day adapter then hides the bar.
            return StatisticsDayData(
                date = dayText,
                count = countText,
                isActive = isActive,
                textColor = textColorId,
                iconColor = icColorId,
                barColor = barColorId,
                percent = if (maxCount != 0) percentOf(count, maxCount) else 0
            )
        }
    }
}
