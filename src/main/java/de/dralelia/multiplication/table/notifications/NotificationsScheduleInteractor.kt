package de.dralelia.multiplication.table.notifications

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Declares no members beyond an empty companion object.
 */
@StabilityInferred(parameters = 0)
class NotificationsScheduleInteractor {

    companion object
}
