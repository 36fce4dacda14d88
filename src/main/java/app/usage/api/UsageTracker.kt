package app.usage.api

/** The usage tracker, as the Koin module binds it; nothing asks it for more yet. */
interface UsageTracker
