/*
 * The four statistics cards, each of which can be told apart on tap.
 */
package de.dralelia.multiplication.table.ui.statistics.model

enum class StatisticsItemType {
    CompletedTests,
    Accuracy,
    CorrectAnswers,
    WrongAnswers,
}
