package app.ui.choice

import androidx.compose.ui.graphics.Color

/** Default horizontal gradient of the item cards. */
val CardGradient: List<Color> = listOf(Color(0xFFE3F2FD), Color(0xFFBBDEFB))
