package com.aldatra.arena.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * An arena dialog with its layout.
 */
abstract class BaseArenaDialog(@LayoutRes layoutId: Int) : DialogFragment(layoutId)
