package de.dralelia.multiplication.table.ui.learn.adapter.model

/**
 * Marks an item that can stand in a learn-table style list.
 */
interface MultiplicationLearnTableItem
