/*
 * Sends one navigation destination to its screen by an integer index: each branch gets its view
 * model from Koin, collects that model's state flow as Compose state, and passes the value and the
 * model's action handler to a screen composable. The companion object holds one shared instance
 * per index, so callers pick a destination by name instead of a raw number. Only the caption
 * branch reads a navigation argument, and only the onboarding branch intercepts back presses.
 */
package app.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import app.caption.CaptionViewModel
import app.captions.ui.CaptionUsageViewModel
import permissionscreen.PermissionsViewModel as PermissionViewModel
import app.support.CaptionSelectScreen
import app.support.StatusScreen
import app.support.UiTranslationSelectScreen
import app.translation.TranslationViewModel
import app.ui.ActionContent
import app.ui.PermissionScreen
import app.ui.SummaryScreen.SummaryContent
import functions.ComposableContent
import app.paging.Pager as OnboardViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import settings.SettingsViewModel
import translation.TranslationSelectScreen
import uitranslation.UiTranslationSelectViewModel

/**
 * routeIndex selects the branch in invoke; every value outside 0 to 5 falls through to the UI
 * translation screen.
 */
class ScreenRoute(val routeIndex: Int) : ComposableContent {

    @Composable
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry): Unit =
        when (routeIndex) {
            0 -> {
                val screenModel = koinViewModel<OnboardViewModel>()
                val state by screenModel.state.collectAsState()
                // While this composable is shown, system back presses go to the onboarding model's
                // onBack instead of the default navigation pop.
                BackHandler(onBack = screenModel::onBack)
                ActionContent(state = state, action = screenModel::onAction)
            }

            1 -> {
                val screenModel = koinViewModel<PermissionViewModel>()
                val state by screenModel.state.collectAsState()
                PermissionScreen(state = state, onAction = screenModel::onAction)
            }

            2 -> {
                // A missing arguments bundle or missing key gives an empty string, so the view
                // model always receives a non-null value.
                val captionStart = entry.arguments?.getString("captionStart") ?: String()
                // The caption start argument is handed to the view model as a Koin parameter
                val viewModel = koinViewModel<CaptionUsageViewModel>(parameters = { parametersOf(captionStart) })
                // This model exposes usageFlow rather than state; each emission recomposes
                // StatusScreen with the new value.
                val state by viewModel.usageFlow.collectAsState()
                StatusScreen(state = state, onAction = viewModel::onAction)
            }

            3 -> {
                val screenModel = koinViewModel<CaptionViewModel>()
                val state by screenModel.state.collectAsState()
                CaptionSelectScreen(state = state, onAction = screenModel::onAction)
            }

            4 -> {
                val screenModel = koinViewModel<TranslationViewModel>()
                val state by screenModel.state.collectAsState()
                TranslationSelectScreen(state = state, onAction = screenModel::onAction)
            }

            5 -> {
                val screenModel = koinViewModel<SettingsViewModel>()
                val state by screenModel.state.collectAsState()
                SummaryContent(state = state, action = screenModel::onAction)
            }

            else -> {
                // This branch is reached for index 6 and for any other unmatched value, for
                // example ScreenRoute(9) or ScreenRoute(-1).
                val screenModel = koinViewModel<UiTranslationSelectViewModel>()
                val state by screenModel.state.collectAsState()
                UiTranslationSelectScreen(state = state, onAction = screenModel::onAction)
            }
        }

    companion object {
        /**
         * These are shared instances, one per branch; uiTranslationSelectRoute uses 6, which lands
         * in the else branch.
         */
        val onboardingRoute = ScreenRoute(0)
        val permissionRoute = ScreenRoute(1)
        val captionActiveRoute = ScreenRoute(2)
        val captionSelectRoute = ScreenRoute(3)
        val translationSelectRoute = ScreenRoute(4)
        val settingsRoute = ScreenRoute(5)
        val uiTranslationSelectRoute = ScreenRoute(6)
    }
}
