/*
 * Builds the statistics screen's list models from repository rows and totals stored in
 * preferences. Each public builder reads the first emission of a repository flow and passes the
 * rows through a private normaliser, which makes sure a row for today exists. It then maps the
 * first five rows to day bars and fills the remaining slots with placeholders. getStatisticsItems
 * puts the completed-tests item ahead of the three answer items from getTestAnswerItems. Headline
 * values come from PreferenceUtils, bars scale against the largest value in the normalised rows,
 * and StatisticsConverter supplies the context for strings and builds the day and detail models.
 */
package de.dralelia.multiplication.table.ui.statistics.data

import android.text.format.DateUtils

import com.aldatra.utils.DateUtil
import com.aldatra.utils.extensions.percent

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.db.model.StatisticsCompletedTestByDate
import de.dralelia.multiplication.table.db.model.StatisticsTestAnswersByDate
import de.dralelia.multiplication.table.repo.StatisticsRepository
import de.dralelia.multiplication.table.ui.statistics.model.StatisticsDetailedItemModel
import de.dralelia.multiplication.table.ui.statistics.model.StatisticsItemType
import de.dralelia.multiplication.table.utils.PreferenceUtils

import javax.inject.Singleton

import kotlinx.coroutines.flow.first

/**
 * Keeps no state besides its two collaborators, so every call reads the repository and preferences
 * again and reflects the data at call time.
 */
@Singleton
class StatisticsManager(
    private val repository: StatisticsRepository,
    private val converter: StatisticsConverter
) {

    /**
     * Builds the completed-tests card, whose headline is the stored running total and whose five
     * day slots are scaled against the busiest day in the normalised rows.
     */
    suspend fun getCompletedTestsItem(): StatisticsDetailedItemModel {
        // first() suspends only for the flow's first emission, so later database changes do not
        // update this item; the normaliser guarantees at least one row.
        val tests = getMutableTestsList(repository.getCompletedTests().first())

        // The headline comes from preferences, not from summing the rows, so it can differ from
        // the total of the bars.
        val latest = PreferenceUtils.getTotalCompletedTests().toString()
        // The largest daily count becomes the bar scale; counts 2, 7 and 0 give 7, so the day with
        // 7 fills the scale. The 0 fallback applies only to an empty list, which normalisation
        // rules out.
        val maxValue = tests.maxByOrNull { it.count }?.count ?: 0
        val maxLabel = converter.context.getString(R.string.statistics_none)

        // There are always five slots: indexes below the row count take real rows in list order
        // and the rest become placeholders, so two rows give two bars and three placeholders, and
        // rows past the fifth are ignored.
        val days = (0 until 5).map { index ->
            if (index < tests.size) {
                val item = tests[index]
                // A bar is marked active only when its row's timestamp falls on today according to
                // DateUtils.isToday.
                StatisticsConverter.createDayData(
                    count = item.count,
                    maxCount = maxValue,
                    timestamp = item.date,
                    countText = "${item.count}",
                    isActive = DateUtils.isToday(item.date)
                )
            } else {
                // The placeholder receives its slot index, and the true flag here matches the
                // data-bearing accuracy card.
                StatisticsConverter.createPlaceholderDay(index, true)
            }
        }

        return StatisticsDetailedItemModel(
            type = StatisticsItemType.CompletedTests,
            titleRes = R.string.stats_completed_tests,
            iconRes = R.drawable.ic_3d_tests,
            value = latest,
            label = maxLabel,
            hasData = true,
            colorRes = android.R.color.transparent,
            days = days
        )
    }

    /**
     * Returns a mixed list with the completed-tests item first, then accuracy, totals and details,
     * so callers must tell the elements apart by position or type.
     */
    suspend fun getStatisticsItems(
        skipCompleted: Boolean,
        skipAccuracy: Boolean,
        skipTotals: Boolean,
        skipDetails: Boolean
    ): ArrayList<Any> {
        val items = ArrayList<Any>()
        items.add(getCompletedTestsItem())
        items.addAll(getTestAnswerItems(skipCompleted, skipAccuracy, skipTotals, skipDetails))
        return items
    }

    /**
     * Always returns exactly three items. Each flag is OR-ed with skipCompleted: when the combined
     * condition is true that slot carries data, otherwise a placeholder keeps the position, so
     * skipCompleted set to true fills all three with data.
     */
    suspend fun getTestAnswerItems(
        skipCompleted: Boolean,
        skipAccuracy: Boolean,
        skipTotals: Boolean,
        skipDetails: Boolean
    ): ArrayList<Any> {
        val dailyResults = getMutableResultsList(repository.getTestAnswers().first())

        val allItems = ArrayList<Any>()
        // The data-bearing accuracy card shows the lifetime rate as its headline and each day's
        // own rate in its bars.
        if (skipCompleted || skipAccuracy) {
            val totalCorrect = PreferenceUtils.getTotalCorrectAnswers()
            val totalWrong = PreferenceUtils.getTotalWrongAnswers()
            // The headline rate uses lifetime correct and wrong counts from preferences, not the
            // rows shown below it.
            val total = (totalCorrect percent (totalCorrect + totalWrong)).toString() + "%"
            val maxLabel = converter.context.getString(R.string.statistics_none)

            // The scale is the highest daily rate: the day is chosen by its rate, and then the
            // rate is computed again for that day to get the number itself.
            var maxValue =
                dailyResults.maxByOrNull { day -> (day.answers.count { it.isCorrect } percent day.answers.size) }
                    ?.let { day -> day.answers.count { it.isCorrect } percent day.answers.size }
                    ?: 0

            allItems.add(
                StatisticsDetailedItemModel(
                    type = StatisticsItemType.Accuracy,
                    titleRes = R.string.stats_accuracy,
                    iconRes = R.drawable.ic_3d_accuracy,
                    value = total,
                    label = maxLabel,
                    hasData = true,
                    colorRes = android.R.color.transparent,
                    days = (0 until 5).map { index ->
                        if (index < dailyResults.size) {
                            val item = dailyResults[index]
                            // A day's rate is its correct answers as a percent of all its answers;
                            // the bar text appends a percent sign to it.
                            val correct = item.answers.count { it.isCorrect }
                            val wrong = item.answers.count { !it.isCorrect }
                            val rate = (correct percent (correct + wrong))
                            StatisticsConverter.createDayData(
                                count = rate,
                                maxCount = maxValue,
                                timestamp = item.date,
                                countText = "$rate%",
                                isActive = DateUtils.isToday(item.date)
                            )
                        } else {
                            StatisticsConverter.createPlaceholderDay(index, true)
                        }
                    }
                )
            )
        } else {
            // The placeholder accuracy card still shows the lifetime rate, but it sets hasData to
            // false, uses a title colour instead of transparent, and fills all five days with
            // placeholders flagged false.
            val correct = PreferenceUtils.getTotalCorrectAnswers()
            val wrong = PreferenceUtils.getTotalWrongAnswers()
            val avgPct = (correct percent (correct + wrong)).toString() + "%"
            val maxLabel = converter.context.getString(R.string.statistics_none)

            allItems.add(
                StatisticsDetailedItemModel(
                    type = StatisticsItemType.Accuracy,
                    titleRes = R.string.stats_accuracy,
                    iconRes = R.drawable.ic_3d_accuracy,
                    value = avgPct,
                    label = maxLabel,
                    hasData = false,
                    colorRes = R.color.stats_text_title,
                    days = (0 until 5).map { StatisticsConverter.createPlaceholderDay(it, false) }
                )
            )
        }

        // The totals slot hands the normalised rows to the converter with true, and otherwise
        // keeps its position with a placeholder built with the same true.
        if (skipCompleted || skipTotals) {
            allItems.add(converter.buildDetailedModel(dailyResults, true))
        } else {
            allItems.add(converter.buildPlaceholderModel(true))
        }

        // The details slot uses the false variant of the same two converter calls.
        if (skipCompleted || skipDetails) {
            allItems.add(converter.buildDetailedModel(dailyResults, false))
        } else {
            allItems.add(converter.buildPlaceholderModel(false))
        }

        return allItems
    }

    /**
     * Adds a zero-count row for today when it is missing, so empty input yields a single row for
     * today.
     */
    private fun getMutableTestsList(it: List<StatisticsCompletedTestByDate>): MutableList<StatisticsCompletedTestByDate> {
        val dailyResults = it.toMutableList()
        if (dailyResults.isEmpty()) {
            dailyResults.add(
                StatisticsCompletedTestByDate(
                    date = DateUtil.getTodayDate(),
                    count = 0
                )
            )
        } else {
            val firstItem = dailyResults.first()
            val lastItem = dailyResults.last()
            val currentDate = DateUtil.getTodayDate()
            // The branches are checked in order, so the last branch runs only when today lies
            // between the last and first rows' dates, inclusive.
            when {
                // When today is earlier than the last row's date, a zero row is prepended. A list
                // of exactly five first drops its final row to stay at five, while longer lists
                // are not trimmed.
                currentDate < lastItem.date -> {
                    //insert to beginning
                    if (dailyResults.size == 5) {
                        dailyResults.removeAt(dailyResults.size - 1)
                    }
                    dailyResults.add(
                        0, StatisticsCompletedTestByDate(
                            date = DateUtil.getTodayDate(),
                            count = 0
                        )
                    )
                }

                // Rows come newest first, so when today is after the first row's date the zero
                // entry goes at the front. A full list of five first loses its last (oldest) row.
                currentDate > firstItem.date -> {
                    //insert to beginning
                    if (dailyResults.size == 5) {
                        dailyResults.removeAt(dailyResults.size - 1)
                    }
                    dailyResults.add(
                        0, StatisticsCompletedTestByDate(
                            date = DateUtil.getTodayDate(),
                            count = 0
                        )
                    )
                }

                else -> {
                    //insert between if today is missing
                    val exists = dailyResults.any { it.date == currentDate }
                    if (!exists) {
                        // The new row goes just after the last row dated before today. With dates
                        // 30, 20, 10 and today 25, index 2 is found and the row lands at index 3;
                        // -1 means no earlier row, and the list stays unchanged.
                        val insertIndex = dailyResults.indexOfLast { it.date < currentDate }
                        if (insertIndex != -1) {
                            dailyResults.add(
                                insertIndex + 1,
                                StatisticsCompletedTestByDate(
                                    date = DateUtil.getTodayDate(),
                                    count = 0
                                )
                            )
                            // The trim runs after the insert, so a list that reached six loses
                            // whichever row ended up last.
                            if (dailyResults.size > 5) {
                                dailyResults.removeAt(dailyResults.size - 1)
                            }
                        }
                    }
                }
            }
        }
        return dailyResults
    }

    /**
     * Applies the same normalisation as getMutableTestsList to answer rows, using an empty answers
     * list to stand for today, with identical branch order and size limits.
     */
    private fun getMutableResultsList(it: List<StatisticsTestAnswersByDate>): MutableList<StatisticsTestAnswersByDate> {
        val dailyResults = it.toMutableList()
        if (dailyResults.isEmpty()) {
            dailyResults.add(
                StatisticsTestAnswersByDate(
                    date = DateUtil.getTodayDate(),
                    answers = emptyList()
                )
            )
        } else {
            val firstItem = dailyResults.first()
            val lastItem = dailyResults.last()
            val currentDate = DateUtil.getTodayDate()
            when {
                // When today is before the last row's date, the empty today row is prepended, and
                // the final row is dropped first only when exactly five are present.
                currentDate < lastItem.date -> {
                    //insert to beginning
                    if (dailyResults.size == 5) {
                        dailyResults.removeAt(dailyResults.size - 1)
                    }
                    dailyResults.add(
                        0, StatisticsTestAnswersByDate(
                            date = DateUtil.getTodayDate(),
                            answers = emptyList()
                        )
                    )
                }

                // Today goes at the front. A full list of five drops its last (oldest) row first.
                currentDate > firstItem.date -> {
                    //insert to beginning
                    if (dailyResults.size == 5) {
                        dailyResults.removeAt(dailyResults.size - 1)
                    }
                    dailyResults.add(
                        0, StatisticsTestAnswersByDate(
                            date = DateUtil.getTodayDate(),
                            answers = emptyList()
                        )
                    )
                }

                else -> {
                    //insert between if today is missing
                    val exists = dailyResults.any { it.date == currentDate }
                    // When today is absent, the row is inserted after the last earlier-dated row.
                    // Nothing is inserted when no row is earlier, and a list pushed past five
                    // loses its final row.
                    if (!exists) {
                        val insertIndex = dailyResults.indexOfLast { it.date < currentDate }
                        if (insertIndex != -1) {
                            dailyResults.add(
                                insertIndex + 1,
                                StatisticsTestAnswersByDate(
                                    date = DateUtil.getTodayDate(),
                                    answers = emptyList()
                                )
                            )
                            if (dailyResults.size > 5) {
                                dailyResults.removeAt(dailyResults.size - 1)
                            }
                        }
                    }
                }
            }
        }
        return dailyResults
    }

    companion object
}
