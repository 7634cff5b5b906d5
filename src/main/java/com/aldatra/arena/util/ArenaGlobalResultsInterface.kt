package com.aldatra.arena.util

/**
 * The app's side of a saved battle, e.g. its global statistics.
 */
interface ArenaGlobalResultsInterface
