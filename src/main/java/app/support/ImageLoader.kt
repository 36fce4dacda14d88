/*
 * Builds an ImageLoader for the context, then adds ImageDecoderDecoder, GifDecoder and
 * BitmapDecoder to its components in that order.
 */
package app.support

import android.content.Context

fun newImageLoader(context: Context): ImageLoader {
    val imageLoader = ImageLoader(context)
    val components = imageLoader.components
    components.add(ImageDecoderDecoder(components))
    imageLoader.components.add(GifDecoder())
    imageLoader.components.add(BitmapDecoder())
    return imageLoader
}
