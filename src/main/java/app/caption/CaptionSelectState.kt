/*
 * Holds the caption list and selection; defaults mean empty, nothing selected.
 */
package app.caption

import app.captions.Caption

data class CaptionSelectState(
    val captionList: List<Caption> = emptyList(),
    val selectedCaption: Caption? = null
)
