package source

import kotlinx.serialization.Serializable

/** The destination onboarding leads to once its last page is done. */
@Serializable
data object DefaultPageSource
