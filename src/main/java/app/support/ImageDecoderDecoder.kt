package app.support

/** Decodes through the platform ImageDecoder; it sees the loader's [components]. */
class ImageDecoderDecoder(val components: List<Any>)
