package com.aldatra.core.view.booster

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The booster button of the 2048 and merge-blocks screens; its layout supplies the content. */
class BoosterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
