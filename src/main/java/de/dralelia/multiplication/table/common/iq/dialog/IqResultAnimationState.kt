package de.dralelia.multiplication.table.common.iq.dialog

/**
 * When isLevelUp is false, or the top level is reached, secondStepEndProgress is null and the
 * first step is the only step.
 */
data class IqResultAnimationState(
    /** Starting progress fraction (0..1) of the first animation step. */
    val animationStartProgress: Float,
    /** Target progress fraction (0..1) of the first animation step. */
    val animationEndProgress: Float,
    /** Whether the player leveled up. */
    val isLevelUp: Boolean,
    /** Final progress fraction (0..1) for the second animation step (if leveled up). */
    val secondStepEndProgress: Float?,
    /** IQ label shown during the first step of a level-up. */
    val firstStepIqDisplayValue: String?,
    /** IQ label the first step of a level-up leads to. */
    val firstStepTargetIq: String?,
)
