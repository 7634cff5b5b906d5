/*
 * Declares a class that cannot be instantiated, with an empty companion object and no navigation
 * actions.
 */
package de.dralelia.multiplication.table.ui.brainover.life

class GetLifeDialogFragmentDirections private constructor() {
    companion object
}
