package app.ui.draw

import androidx.compose.ui.graphics.Color

// The two colours of the checkerboard behind the alpha slider.
val CheckerColorA = Color(0xFFFFFFFF)
val CheckerColorB = Color(0xFFCBCBCB)
