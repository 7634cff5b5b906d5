// Stand-in for the LevelPlay mediation SDK (com.unity3d.mediation.rewarded): the reward a rewarded ad grants.
package com.unity3d.mediation.rewarded

data class LevelPlayReward(val name: String, val amount: Int)
