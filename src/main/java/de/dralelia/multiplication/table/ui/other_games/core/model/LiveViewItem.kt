package de.dralelia.multiplication.table.ui.other_games.core.model

/** One heart of an other game's lives row. */
data class LiveViewItem(val isAlive: Boolean)
