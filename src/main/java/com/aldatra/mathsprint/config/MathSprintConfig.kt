/*
 * Builds per-difficulty round settings from a JSON string and falls back to the built-in defaults
 * whenever the input is blank, null or invalid. Gson parses the string into
 * MathSprintConfigPayload, which hands each difficulty's MathSprintRoundPayload to toSettings for
 * checking. Any failure there is caught here, so the result comes either wholly from the JSON or
 * wholly from DEFAULT.
 */
package com.aldatra.mathsprint.config

import com.aldatra.mathsprint.MathSprintDifficulty
import com.google.gson.Gson

class MathSprintConfig(
    val roundSettings: Map<MathSprintDifficulty, MathSprintRoundSettings>,
) {
    companion object {
        private val gson = Gson()
        /**
         * Full operator set, shared by the MEDIUM and HARD defaults, while EASY uses only PLUS and
         * MINUS.
         */
        val operators = listOf(
            MathSprintOperator.PLUS,
            MathSprintOperator.MINUS,
            MathSprintOperator.MULTIPLY,
            MathSprintOperator.DIVIDE,
        )

        val DEFAULT = MathSprintConfig(
            roundSettings = mapOf(
                MathSprintDifficulty.EASY to MathSprintRoundSettings(
                    seconds = 45,
                    coolDownMillis = 2_875,
                    operators = listOf(MathSprintOperator.PLUS, MathSprintOperator.MINUS),
                    quantityOfOperations = 1,
                    maxNumber = 10,
                    parenthesisProbability = 0.0,
                    successesGoal = 7,
                    wrongExampleProbability = 0.35,
                ),
                MathSprintDifficulty.MEDIUM to MathSprintRoundSettings(
                    seconds = 60,
                    coolDownMillis = 3_500,
                    operators = operators,
                    quantityOfOperations = 2,
                    maxNumber = 10,
                    parenthesisProbability = 0.25,
                    successesGoal = 10,
                    wrongExampleProbability = 0.50,
                ),
                MathSprintDifficulty.HARD to MathSprintRoundSettings(
                    seconds = 60,
                    coolDownMillis = 3_500,
                    operators = operators,
                    quantityOfOperations = 2,
                    maxNumber = 15,
                    parenthesisProbability = 0.50,
                    successesGoal = 10,
                    wrongExampleProbability = 0.50,
                ),
            ),
        )

        fun parse(json: String): MathSprintConfig {
            if (json.isBlank()) return DEFAULT
            return try {
                // Gson yields null for input such as the JSON literal null, which also falls back
                // to DEFAULT.
                val payload = gson.fromJson(json, MathSprintConfigPayload::class.java) ?: return DEFAULT

                MathSprintConfig(
                    roundSettings = MathSprintDifficulty.entries.associateWith { difficulty ->
                        payload.forDifficulty(difficulty).toSettings()
                    },
                )
            } catch (e: Exception) {
                // Malformed JSON lands here as well as the IllegalStateException raised by the
                // payload checks.
                DEFAULT
            }
        }
    }
}
