package com.aldatra.base.math.v2

/**
 * A single step in the generation ladder: a [count] together with the
 * [attributes] used for generating expressions.
 */
internal data class LadderStep(
    val count: Byte,
    val attributes: GenerationAttributes
) {

    /**
     * Lets ladder literals be written as Int. toByte keeps only the low 8 bits, so 200 becomes
     * -56.
     */
    constructor(
        count: Int,
        attributes: GenerationAttributes
    ) : this(
        count = count.toByte(),
        attributes = attributes
    )
}
