package overlay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.AnalyticsLogger
import app.navigation.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.TranslationRepository

/** The translation language picked from over other apps: no download here, the pick is stored at once. */
class OverlayLanguageViewModel(val repository: TranslationRepository, val navigator: Navigator, val analytics: AnalyticsLogger) : ViewModel() {
    val state = MutableStateFlow(OverlayLanguageState())

    init {
        viewModelScope.launch {
            val languages = repository.getTranslationList()
            state.update { it.copy(languages = languages, selectedLanguage = repository.getSelectedTranslation()) }
        }
    }
}
