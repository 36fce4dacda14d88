package app.caption.viewmodel

import app.captions.Caption
import java.time.Instant
import model.Translation

/** The home screen's session: the picks and caption look from the preferences, premium, and the session start. */
data class SessionState(
    val captionItem: Caption? = null,
    val translationItem: Translation? = null,
    val isActive: Boolean = false,
    val captionTextSize: Float = 16f,
    val captionBackgroundColor: Int = 0,
    val captionTextColor: Int = 0,
    val startedAt: Instant? = null,
    val isTranslating: Boolean = false,
    val isLoading: Boolean = false,
) {
    companion object {
        /**
         * The copy Java callers use: a set bit in mask keeps the current value. Bits 0-5 are the
         * first six fields, bit 7 startedAt, bits 8 and 9 the two flags; bit 6 has no field.
         */
        @JvmStatic
        fun copy(
            state: SessionState, captionItem: Caption?, translationItem: Translation?, isActive: Boolean,
            captionTextSize: Float, captionBackgroundColor: Int, captionTextColor: Int, startedAt: Instant?,
            isTranslating: Boolean, isLoading: Boolean, mask: Int,
        ) = SessionState(
            if (mask and 1 != 0) state.captionItem else captionItem,
            if (mask and 2 != 0) state.translationItem else translationItem,
            if (mask and 4 != 0) state.isActive else isActive,
            if (mask and 8 != 0) state.captionTextSize else captionTextSize,
            if (mask and 16 != 0) state.captionBackgroundColor else captionBackgroundColor,
            if (mask and 32 != 0) state.captionTextColor else captionTextColor,
            if (mask and 128 != 0) state.startedAt else startedAt,
            if (mask and 256 != 0) state.isTranslating else isTranslating,
            if (mask and 512 != 0) state.isLoading else isLoading,
        )
    }
}
