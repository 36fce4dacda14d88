package app.sessions.api

/** The session store, as the Koin module binds it; nothing asks it for more yet. */
interface SessionStore
