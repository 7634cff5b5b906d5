package de.dralelia.multiplication.table.base.abstracts

/**
 * Marks a view model that handles the screen's toolbar.
 */
interface ToolbarHandler
