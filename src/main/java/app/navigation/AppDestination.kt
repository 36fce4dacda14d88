package app.navigation

/** A start destination of the app's graph. */
interface AppDestination
