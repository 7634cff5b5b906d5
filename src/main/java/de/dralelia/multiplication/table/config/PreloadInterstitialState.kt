package de.dralelia.multiplication.table.config

/**
 * state is the stored integer, e.g. 2 maps to DEPENDS_ON_CURRENT_LOADING.
 */
enum class PreloadInterstitialState(val state: Int) {

    DEFAULT(1),
    DEPENDS_ON_CURRENT_LOADING(2);

    companion object {

        // Falls back to DEFAULT for unknown values
        fun fromState(state: Int) = values().find { it.state == state } ?: DEFAULT

    }
}
