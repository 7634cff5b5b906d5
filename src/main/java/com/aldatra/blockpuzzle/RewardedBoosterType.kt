/*
 * Lists the booster kinds sent through the AdsBridge reward channel.
 */
package com.aldatra.blockpuzzle

enum class RewardedBoosterType { BACK, SET, BOMB }
