package de.dralelia.multiplication.table.ui.home.model.domain

/**
 * Something the home list offers: one of the times-table modes or one of the other games.
 */
interface IHomeGameType
