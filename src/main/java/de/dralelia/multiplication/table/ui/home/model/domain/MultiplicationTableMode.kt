/*
 * Each mode carries its home icon and title. The converter maps entries in declaration order, so
 * LEARN, TRAINING and TEST head the home list in that order.
 */
package de.dralelia.multiplication.table.ui.home.model.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.dralelia.multiplication.table.R

/**
 * The times-table modes at the top of the home list.
 */
enum class MultiplicationTableMode(
    @DrawableRes val iconResId: Int,
    @StringRes val titleResId: Int,
) : IHomeGameType {
    LEARN(R.drawable.home_ic_learn, R.string.home_mode_learn),
    TRAINING(R.drawable.home_ic_training, R.string.home_mode_training),
    TEST(R.drawable.home_ic_test, R.string.home_mode_test),
}
