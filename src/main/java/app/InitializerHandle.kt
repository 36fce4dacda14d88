package app

/** What view models send navigation events through (the app's Navigator). */
interface InitializerHandle {
    suspend fun send(destination: Any)
}
