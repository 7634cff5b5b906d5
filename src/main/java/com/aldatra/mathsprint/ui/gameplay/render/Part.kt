package com.aldatra.mathsprint.ui.gameplay.render

// Sprite region that can be lifted separately when drawn.
internal enum class Part { Fixed, LeftArm, RightArm, LeftLeg, RightLeg }
