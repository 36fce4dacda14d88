package intro

import androidx.lifecycle.ViewModel
import app.navigation.Navigator

/** The intro screen: its one button goes on to the main screen. */
class IntroViewModel(val navigator: Navigator) : ViewModel()
