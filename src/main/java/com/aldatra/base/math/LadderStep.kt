/*
 * Data holder pairing a byte-sized count with a GenerationAttributes value.
 */
package com.aldatra.base.math

internal data class LadderStep(
    val count: Byte,
    val attributes: GenerationAttributes
)
