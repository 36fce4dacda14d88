/*
 * Root composable of the app. It picks the navigation start from the permission state and stores a
 * UI language derived from the device locale when none is saved. It then hosts the navigation
 * graph and forwards every destination emitted by the injected Navigator to the NavController.
 * Start destination, preferences and permissions are all read again on each recomposition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.translation.ComposableFunction as CaptionTranslation
import app.destinations.MainDestination
import app.destinations.OnboardingDestination
import app.navigation.AppDestination
import app.navigation.Navigator
import app.navigation.appGraph
import app.permissions.PermissionChecker
import permission.RecordAudioPermission as MicrophonePermission
import permission.NotificationPermission
import permission.OverlayPermission
import app.support.CollectFlowEffect
import app.translation.LanguagePickerViewModel
import org.koin.compose.koinInject

object LanguagePickerScreen {
    object LanguagePickerContainer {
        @Composable
        fun LanguagePicker() {
            val navController = rememberNavController()
            val navigator = koinInject<Navigator>()
            val permissionChecker = koinInject<PermissionChecker>()
            val viewModel = koinInject<LanguagePickerViewModel>()
            // Onboarding is the default; it is replaced below only when all three permissions are
            // granted, so one missing grant keeps the user on onboarding.
            val startDestination = remember { mutableStateOf<AppDestination>(OnboardingDestination) }
            if (permissionChecker.isGranted(MicrophonePermission) &&
                permissionChecker.isGranted(NotificationPermission) &&
                permissionChecker.isGranted(OverlayPermission)
            ) {
                startDestination.value = MainDestination
            }
            val captionPrefs = viewModel.captionPreferences
            val uiTranslation =
                captionPrefs.uiTranslationItem
            // Falls back to the device locale when no UI language is stored yet
            if (uiTranslation?.languageTag == null) {
                // Index 0 is the primary locale of the current configuration.
                val locale = viewModel.context.resources.configuration.locales[0]
                val name =
                    locale.displayName.replaceFirstChar { it.uppercase() }
                val tag = locale.toLanguageTag()
                // Writing the item makes the check above false on later recompositions, so the
                // locale is stored only while no tag exists.
                captionPrefs.uiTranslationItem = CaptionTranslation(name, tag)
            }
            NavHost(navController = navController, startDestination = startDestination.value) {
                // The graph gets the same state holder that decides the start destination.
                appGraph(startDestination)
            }
            // Each emitted destination becomes one navigate call on this controller.
            CollectFlowEffect(navigator.navigationActions) { destination ->
                navController.navigate(destination)
            }
        }
    }
}
