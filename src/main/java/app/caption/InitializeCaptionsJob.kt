package app.caption

/** Runs the caption initializer of the view model. */
class InitializeCaptionsJob(private val outer: CaptionViewModel) {

    suspend fun run() {
        outer.navigator.initialize()
    }
}
