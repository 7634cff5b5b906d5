/*
 * Builds a score label such as "3 / 10"; a null count prints as "null".
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

internal fun formatScore(completedCount: Int?, totalCount: Int?): String =
    "$completedCount / $totalCount"
