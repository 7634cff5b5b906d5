/*
 * Two parcelable singleton outcomes, ShowVideo or EndLevel, that can travel through a Bundle.
 */
package de.dralelia.multiplication.table.ui.brainover.life.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class GetLifeResult : Parcelable {
    @Parcelize
    object ShowVideo : GetLifeResult()

    @Parcelize
    object EndLevel : GetLifeResult()
}
