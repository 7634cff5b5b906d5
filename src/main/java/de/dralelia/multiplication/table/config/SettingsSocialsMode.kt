/*
 * Lists the socials visibility modes, each with a fixed integer code.
 */
package de.dralelia.multiplication.table.config

enum class SettingsSocialsMode(val state: Int) {
    VISIBLE_ONLY(1),

    VISIBLE_HINTS(2),

    INVISIBLE(3);

    companion object
}
