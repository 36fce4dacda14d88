package com.live.caption.live.subtitle

import androidx.activity.ComponentActivity

/** The app's one activity (its content is joined with the navigation graph). */
class MainActivity : ComponentActivity()
