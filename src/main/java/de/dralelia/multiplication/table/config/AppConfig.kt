/*
 * Gives the fixed feedback subject and reads the feedback switch from ConfigRepository on every
 * call.
 */
package de.dralelia.multiplication.table.config

/**
 * Settings of the app itself.
 */
object AppConfig {

    const val FEEDBACK_SUBJECT = "Multiplication Table"

    @JvmStatic
    fun isFeedbackEnabled(): Boolean = ConfigRepository.isFeedbackEnabled()

    @JvmStatic
    fun getFeedbackSubject(): String = FEEDBACK_SUBJECT
}
