package app.preview

/** The caption text a preview card shows. */
data class PreviewState(val value: String)
