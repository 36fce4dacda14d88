/*
 * Registers one composable route per destination type, with each serializable class as its route
 * key. Several event types reuse a screen's route, so sending the event opens that screen. The
 * home route gets the mutable start destination. The capture-start screen builds its own view
 * model and wires its actions through an event router.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.caption.event.ContinueEvent
import app.caption.event.DefaultEvent
import app.caption.event.ScreenEvent
import app.caption.event.ServiceStartedEvent
import app.destinations.CaptionSelectDestination
import app.destinations.MainDestination
import app.destinations.OnboardingDestination
import app.destinations.PermissionsDestination
import app.destinations.SettingsDestination
import app.destinations.TranslationSelectDestination
import app.destinations.UiTranslationSelectDestination
import app.dispatch.EventRouter
import functions.ComposableContent
import home.HomeViewModel
import org.koin.androidx.compose.koinViewModel
import screens.HomeContent
import source.DefaultPageSource

/** Each route under its destination; the session's events are destinations too. */
@Suppress("UNCHECKED_CAST")
fun NavGraphBuilder.appGraph(startDestination: MutableState<AppDestination>) {
    route<OnboardingDestination>(ScreenRoute.onboardingRoute)
    // After onboarding come the permissions; the session's Continue leads to the capture start.
    route<DefaultPageSource>(ScreenRoute.permissionRoute)
    route<ContinueEvent>(CaptureStartRoute)
    route<PermissionsDestination>(ScreenRoute.permissionRoute)
    route<MainDestination>(HomeRoute(startDestination as MutableState<Any?>))
    route<ServiceStartedEvent>(ScreenRoute.captionActiveRoute)
    // DefaultEvent opens the same caption-select screen as CaptionSelectDestination, so either can
    // be sent to the navigator.
    route<DefaultEvent>(ScreenRoute.captionSelectRoute)
    route<CaptionSelectDestination>(ScreenRoute.captionSelectRoute)
    route<TranslationSelectDestination>(ScreenRoute.translationSelectRoute)
    route<SettingsDestination>(ScreenRoute.settingsRoute)
    route<UiTranslationSelectDestination>(ScreenRoute.uiTranslationSelectRoute)
    // ScreenEvent's placement id is part of its route arguments, so the paywall content can read
    // it back from the back stack entry.
    route<ScreenEvent>(PaywallRoute)
}

/** The capture start (home.HomeViewModel); its events go through the event router's kind 4. */
private object CaptureStartRoute : ComposableContent {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val viewModel = koinViewModel<HomeViewModel>()
        val state by viewModel.uiState.collectAsState()
        // Remembered per view model, so the same handler survives recompositions and is rebuilt
        // only when the view model changes.
        val onAction = remember(viewModel) {
            EventRouter(1, viewModel, HomeViewModel::class.java, "onAction", "onAction(Lhome/HomeEvent;)V", 0, 0, 4)
        }
        HomeContent(state) { onAction(it) }
    }
}

/**
 * The reified T becomes the route's type-safe key, and the content receives the animated scope and
 * the back stack entry.
 */
private inline fun <reified T : Any> NavGraphBuilder.route(content: ComposableContent) =
    composable<T> { content(this, it) }
