package events

/**
 * A request to show the rewarded video of the given ad unit.
 */
data class RewardEvent(val unitId: String)
