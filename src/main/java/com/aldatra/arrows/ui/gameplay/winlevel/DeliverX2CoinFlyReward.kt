package com.aldatra.arrows.ui.gameplay.winlevel

// Adds the earned coins once more as the x2 reward.
internal suspend fun WinLevelViewModel.deliverX2CoinFlyReward() {
    // Each call adds earnedCoins again; repeated calls each add it.
    repository.addCoins(earnedCoins)
}
