/*
 * Holds what one promoted-game row shows: its game type, display name and drawable resource id. As
 * a data class its equality drives the adapter's diff, and it can be passed wherever a
 * MultiplicationLearnTableItem is expected.
 */
package de.dralelia.multiplication.table.ui.brainover.levelscompleted.models

import de.dralelia.multiplication.table.ui.learn.adapter.model.MultiplicationLearnTableItem

data class CrossPromoGameViewItem(
    val gameType: CrossPromoGameType,
    val name: String,
    val imageDrawableResId: Int
) : MultiplicationLearnTableItem
