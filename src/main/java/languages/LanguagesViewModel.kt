/*
 * Holds the languages screen's state: the list comes from the repository once, at creation, and
 * tasks change each item's model flags through setDownloaded.
 */
package languages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.TranslationRepository

/** The translation models on the phone: download, delete, back. */
class LanguagesViewModel(val repository: TranslationRepository, val navigator: Navigator) : ViewModel() {
    val state = MutableStateFlow(LanguagesState())

    init {
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            val languages = repository.getTranslationList()
            state.update { it.copy(downloadedLanguages = languages) }
        }
    }

    /** Sets the model state of every item with [code]. */
    fun setDownloaded(code: String, downloaded: Boolean) = state.update {
        // For example, with en marked as downloading, setDownloaded("en", true) gives isDownloaded
        // true and isDownloading false, and items with other codes stay as they are.
        it.copy(downloadedLanguages = it.downloadedLanguages.map { item ->
            if (item.langCode == code) item.copy(isDownloaded = downloaded, isDownloading = false) else item
        })
    }
}
