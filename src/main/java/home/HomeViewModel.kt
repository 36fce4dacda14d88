package home

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import app.captions.CaptionPreferences
import app.navigation.Navigator
import app.permissions.PermissionChecker
import Z6.RemoteDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The home screen: starts captioning within the free time or with premium, and opens the app's other screens. */
class HomeViewModel(
    val context: Context,
    val preferences: CaptionPreferences,
    val navigator: Navigator,
    val remoteDataSource: RemoteDataSource,
) : ViewModel() {
    val platform = PermissionChecker(context)

    /** Seconds of captioning free of charge (counted in the preferences' secondsUsed). */
    val freeSecondsLimit = 600L

    private val state = MutableStateFlow(load())
    val uiState: StateFlow<HomeState> = state

    // A language picked on another screen shows here when the user comes back.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> state.value = load() }

    init {
        preferences.preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    private fun load() = HomeState(remoteDataSource.isActive, preferences.captionItem)

    override fun onCleared() = preferences.preferences.unregisterOnSharedPreferenceChangeListener(listener)
}
