package app.navigation

import androidx.compose.runtime.MutableState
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
import functions.ComposableContent
import source.DefaultPageSource

/** Each route under its destination; the session's events are destinations too. */
@Suppress("UNCHECKED_CAST")
fun NavGraphBuilder.appGraph(startDestination: MutableState<AppDestination>) {
    route<OnboardingDestination>(ScreenRoute.onboardingRoute)
    // After onboarding come the permissions; the session's Continue leads there too.
    route<DefaultPageSource>(ScreenRoute.permissionRoute)
    route<ContinueEvent>(ScreenRoute.permissionRoute)
    route<PermissionsDestination>(ScreenRoute.permissionRoute)
    route<MainDestination>(HomeRoute(startDestination as MutableState<Any?>))
    route<ServiceStartedEvent>(ScreenRoute.captionActiveRoute)
    route<DefaultEvent>(ScreenRoute.captionSelectRoute)
    route<CaptionSelectDestination>(ScreenRoute.captionSelectRoute)
    route<TranslationSelectDestination>(ScreenRoute.translationSelectRoute)
    route<SettingsDestination>(ScreenRoute.settingsRoute)
    route<UiTranslationSelectDestination>(ScreenRoute.uiTranslationSelectRoute)
    route<ScreenEvent>(PaywallRoute)
}

private inline fun <reified T : Any> NavGraphBuilder.route(content: ComposableContent) =
    composable<T> { content(this, it) }
