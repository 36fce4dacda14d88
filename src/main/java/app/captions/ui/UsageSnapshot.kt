package app.captions.ui

import java.time.Instant

/** What the status screen shows of a running session: when it started. */
data class UsageSnapshot(val startedAt: Instant)
