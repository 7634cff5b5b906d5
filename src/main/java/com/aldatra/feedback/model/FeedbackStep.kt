package com.aldatra.feedback.model

/** The steps of the feedback form; SelectDetails holds the index of the chosen issue. */
sealed class FeedbackStep {
    data object General : FeedbackStep()
    data object SelectIssue : FeedbackStep()
    data class SelectDetails(val issue: Int) : FeedbackStep()
    data object Submit : FeedbackStep()
}
