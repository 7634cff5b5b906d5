/*
 * Lists the course states, each with a fixed integer code.
 */
package de.dralelia.multiplication.table.config

enum class CoursesState(val state: Int) {
    LEARN_TABLE(1),
    MORE_EXERCISES(2),
    EVERYWHERE(3),
    NOWHERE(4);

    companion object
}
