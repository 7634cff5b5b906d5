/*
 * Receives taps on a cross-promotion game item; the levels-completed screen exposes its view model
 * through this interface.
 */
package de.dralelia.multiplication.table.ui.brainover.levelscompleted

import de.dralelia.multiplication.table.ui.brainover.levelscompleted.models.CrossPromoGameViewItem

interface CrossPromoGameClickListeners {
    fun onCrossPromoGameClick(item: CrossPromoGameViewItem)
}
