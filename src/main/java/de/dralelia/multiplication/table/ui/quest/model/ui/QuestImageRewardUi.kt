package de.dralelia.multiplication.table.ui.quest.model.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A wallpaper of the quest's reward grid as shown: bought with keys (price) once enough keys are
 * earned, then found and downloadable.
 */
@Parcelize
data class QuestImageRewardUi(
    val id: String,
    val imageUrl: String,
    val price: Int,
    val eventId: String,
    val subFolder: String?,
    val baseUrl: String,
    val isPurchased: Boolean,
    val keysNeeded: Int,
    val priceType: Int = PRICE_TYPE_KEYS
) : Parcelable {
    val isImageFound: Boolean get() = isPurchased
    val received: Boolean get() = isPurchased
    val isGuessed: Boolean get() = isPurchased
    val isChosen: Boolean get() = true
    val isAvailable: Boolean get() = keysNeeded <= 0

    companion object {
        const val PRICE_TYPE_KEYS = 0
    }
}
