/*
 * Declares an empty class with no constructor parameters, fields or methods.
 */
package com.aldatra.arrows.ui.gameplay.coins

class LevelCoinsRewardManager
