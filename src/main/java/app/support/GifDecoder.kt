package app.support

/** Decodes animated GIFs. */
class GifDecoder
