package app.work

abstract class InputMergerTags {
    companion object {
        const val defaultValue: Int = 0

        /**
         * Runs once, when the companion object is first initialized.
         */
        init {
            // The tag is computed here but not stored.
            WorkLogger.tagWithPrefix("InputMerger")
        }
    }
}
