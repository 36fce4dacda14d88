package app.support

/** Decodes still images through BitmapFactory. */
class BitmapDecoder
