/*
 * Declares an empty class with no members, state or behaviour.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.util

class SockAnimationConstants
