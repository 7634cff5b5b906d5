/*
 * Arithmetic operators a round may use, written in JSON by their exact uppercase names.
 */
package com.aldatra.mathsprint.config

import com.google.gson.annotations.SerializedName

enum class MathSprintOperator {
    @SerializedName("PLUS")
    PLUS,

    @SerializedName("MINUS")
    MINUS,

    @SerializedName("MULTIPLY")
    MULTIPLY,

    @SerializedName("DIVIDE")
    DIVIDE,
}
