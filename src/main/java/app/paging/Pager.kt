package app.paging

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.state.PagesState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import model.PageState

/** The onboarding pager: three pages, a tap moves on, the last one leads on through the navigator. */
class Pager(val context: Context, val pageInitializer: Navigator) : ViewModel() {
    val _pageState = MutableStateFlow(PageState(List(3) { it }))
    val loader = Hint(context)
    val state: StateFlow<PagesState> =
        _pageState.map { PagesState(it.items.size, it) }.stateIn(viewModelScope, SharingStarted.Eagerly, PagesState(3, _pageState.value))

    fun onAction(page: Int) {
        viewModelScope.launch { ToggleLambda(true, this@Pager)(this) }
    }

    /** Back on the onboarding: the page stays and the pull label shows. */
    fun onBack() {
        viewModelScope.launch { ToggleLambda(false, this@Pager)(this) }
    }

    fun finish() {
        viewModelScope.launch { PageLoadLambda(this@Pager)(this) }
    }

    /** Shows a short hint on the screen. */
    class Hint(private val context: Context) {
        fun d(label: String) = Toast.makeText(context, label, Toast.LENGTH_SHORT).show()
    }
}
