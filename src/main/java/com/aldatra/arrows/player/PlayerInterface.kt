/*
 * Makes a player a lifecycle observer and nests an empty listener interface.
 */
package com.aldatra.arrows.player

import androidx.lifecycle.DefaultLifecycleObserver

interface PlayerInterface: DefaultLifecycleObserver {
    interface OnCustomPlayerEventsListener
}
