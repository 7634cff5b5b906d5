/*
 * One home row: the type handed back on click, plus the icon and title the adapter binds.
 */
package de.dralelia.multiplication.table.ui.home.model.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.dralelia.multiplication.table.ui.home.model.domain.IHomeGameType

data class HomeGameTypeUi(
    val type: IHomeGameType,
    @DrawableRes val iconResId: Int,
    @StringRes val titleResId: Int,
)
