package app.sessions

import app.sessions.api.SessionStore

/** The app's session store (the Koin module's SessionStoreImpl). */
class SessionStoreImpl : SessionStore
