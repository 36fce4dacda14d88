package feedback

import android.content.Context
import androidx.lifecycle.ViewModel
import app.navigation.Navigator

/** The feedback screen: the message goes out through the user's mail app. */
class FeedbackViewModel(val context: Context, val navigator: Navigator) : ViewModel()
