package app.ui.components

/** The contents of the slot cards: the download progress card, and the icon-over-label card of the top bar. */
object SlotButtonContents {
    @JvmField
    val animatedButtonContent = CardContentLambda.buttonCardContent

    @JvmField
    val topBarButtonContent = CardContentLambda.weightedCardContent
}
