package welcome

import androidx.lifecycle.ViewModel
import app.navigation.Navigator

/** The welcome screen: next goes on to the permissions, skip straight to the main screen. */
class WelcomeViewModel(val navigator: Navigator) : ViewModel()
