package app.usage

import app.usage.api.UsageTracker

/** The app's usage tracker (the Koin module's UsageTrackerImpl). */
class UsageTrackerImpl : UsageTracker
