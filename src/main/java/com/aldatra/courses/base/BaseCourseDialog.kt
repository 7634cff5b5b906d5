package com.aldatra.courses.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * A course dialog with its layout.
 */
abstract class BaseCourseDialog(@LayoutRes layoutId: Int) : DialogFragment(layoutId)
