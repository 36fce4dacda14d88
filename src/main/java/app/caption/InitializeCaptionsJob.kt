package app.caption

import app.navigation.Navigator as Initializer

/** Runs the caption initializer of the view model. */
class InitializeCaptionsJob(private val outer: CaptionViewModel) {

    suspend fun run() {
        // The cast throws if the handle is not an Initializer.
        val captionInitializer = outer.initializerHandle as Initializer
        captionInitializer.initialize()
    }
}
