package app.translation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import feature.FeatureLoader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.Translation
import repository.TranslationRepository
import storage.ModelRepository

class TranslationViewModel(
    val featureLoader: FeatureLoader,
    val backgroundDispatcher: TranslationRepository,
    val modelRepository: ModelRepository
) : ViewModel() {
    val selectionState: MutableStateFlow<TranslationSelectState> = MutableStateFlow(TranslationSelectState())

    val state: StateFlow<TranslationSelectState> = selectionState
        .onStart { viewModelScope.launch { TranslationSelectLoader(this@TranslationViewModel) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), TranslationSelectState())

    fun updateTranslationFlags(flagA: Boolean, flagB: Boolean, langCode: String) {
        // Every item matching langCode is replaced; selectedTranslation keeps its old object even
        // when it matches.
        selectionState.update { current ->
            val updatedList = current.translationList.map { item -> if (item.langCode == langCode) Translation(item.langName, item.langCode, flagB, flagA) else item }
            TranslationSelectState(translationList = updatedList, selectedTranslation = current.selectedTranslation)
        }
    }
}
