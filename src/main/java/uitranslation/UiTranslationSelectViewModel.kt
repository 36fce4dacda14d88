/*
 * Loads the offered UI languages once, when the view model is created, and publishes them with the
 * stored choice in one state flow. A tap hands the language to LanguageApplier, and closing resets
 * the navigator. The view model passes itself as the Store that holds preferences, repository and
 * context.
 */
package uitranslation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.captions.CaptionPreferences
import app.language.LanguageApplier
import app.language.LocaleLoader
import app.language.Store
import app.models.CaptionRepository
import app.navigation.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The UI-language screen: the languages of [LocaleLoader], the stored one marked; a tap applies it. */
class UiTranslationSelectViewModel(
    override val preferences: CaptionPreferences,
    override val contextHolder: CaptionRepository,
    override val activity: Context,
    val navigator: Navigator,
) : ViewModel(), Store {
    val state = MutableStateFlow(UiTranslationSelectState())

    init {
        viewModelScope.launch {
            // The load runs in viewModelScope, so until it returns the state keeps its empty list
            // and null selection.
            val languages = LocaleLoader(this@UiTranslationSelectViewModel).load()
            state.update { it.copy(languages = languages, selected = preferences.uiTranslationItem) }
        }
    }

    fun onAction(event: UiTranslationEvent) {
        when (event) {
            is SelectUiTranslation -> LanguageApplier(this, event.language).apply()
            CloseUiTranslation -> viewModelScope.launch { navigator.initialize() }
        }
    }
}
