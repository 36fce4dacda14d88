// Stands in for a Compose Color constant under its short name b (hands on to Color.White).
package app.di

import androidx.compose.ui.graphics.Color

val Color.Companion.b: Color get() = White
