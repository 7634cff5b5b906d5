/*
 * Declares an empty public interface with no members to implement.
 */
package com.aldatra.magicnumbergame.settings

interface HighScoreInterface {
}
