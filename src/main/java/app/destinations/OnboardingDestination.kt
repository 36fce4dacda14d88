package app.destinations

import app.navigation.AppDestination
import kotlinx.serialization.Serializable

/** The onboarding pager (ScreenRoute.onboardingRoute). */
@Serializable
object OnboardingDestination : AppDestination
