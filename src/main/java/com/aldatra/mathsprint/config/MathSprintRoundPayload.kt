/*
 * Raw round object as read by Gson, with every field nullable because the JSON may leave any of
 * them out. toSettings turns it into MathSprintRoundSettings and throws IllegalStateException for
 * a missing required field or a value that cannot make a playable round.
 */
package com.aldatra.mathsprint.config

import com.google.gson.annotations.SerializedName

internal data class MathSprintRoundPayload(
    @SerializedName("seconds")
    private val seconds: Int? = null,
    @SerializedName("cool_down_millis")
    private val coolDownMillis: Int? = null,
    @SerializedName("operators")
    private val operators: List<MathSprintOperator>? = null,
    @SerializedName("base_operations_quantity")
    private val baseOperationsQuantity: Int? = null,
    @SerializedName("max_number")
    private val maxNumber: Int? = null,
    @SerializedName("parenthesis_probability")
    private val parenthesisProbability: Double? = null,
    @SerializedName("goal")
    private val goal: Int? = null,
    @SerializedName("wrong_example_probability")
    private val wrongExampleProbability: Double? = null,
) {
    fun toSettings(): MathSprintRoundSettings {
        val seconds = seconds ?: error("Missing seconds")
        val cooldown = coolDownMillis ?: error("Missing cool_down_millis")
        // An empty list counts as missing, so "operators": [] fails here rather than in the range
        // checks.
        val operators = operators.takeIf { !it.isNullOrEmpty() } ?: error("Missing operators")
        val baseOps = baseOperationsQuantity ?: error("Missing base_operations_quantity")
        val maxNumber = maxNumber ?: error("Missing max_number")
        val parenthesisChance = parenthesisProbability ?: error("Missing parenthesis_probability")
        val goal = goal ?: error("Missing goal")
        // This is the only optional field: when it is absent the chance is 0.5.
        val wrongChance = wrongExampleProbability ?: 0.5
        return MathSprintRoundSettings(
            seconds = seconds,
            coolDownMillis = cooldown,
            operators = operators,
            quantityOfOperations = baseOps,
            maxNumber = maxNumber,
            parenthesisProbability = parenthesisChance,
            successesGoal = goal,
            wrongExampleProbability = wrongChance,
        ).takeIf {
            // Range checks run after building. For example, seconds 0, parenthesis_probability 1.2
            // or goal 0 each lead to the error below, while max_number 0 is accepted.
            it.seconds > 0 &&
                it.coolDownMillis > 0 &&
                it.operators.isNotEmpty() &&
                it.quantityOfOperations >= 1 &&
                it.maxNumber >= 0 &&
                it.parenthesisProbability in 0.0..1.0 &&
                it.wrongExampleProbability in 0.0..1.0 &&
                it.successesGoal >= 1
        } ?: error("Unplayable math sprint round")
    }
}
