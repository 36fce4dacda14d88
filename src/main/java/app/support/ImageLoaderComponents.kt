package app.support

import android.content.Context

/** An image loader whose decoders are tried in the order they were added to [components]. */
class ImageLoader(val context: Context) {
    val components: MutableList<Any> = mutableListOf()
}
