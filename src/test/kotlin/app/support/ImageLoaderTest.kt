/*
 * Checks that newImageLoader registers ImageDecoderDecoder, GifDecoder and BitmapDecoder in that
 * order, and that the first decoder holds the very same component list as the loader.
 */
package app.support

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {
    @Test
    fun registersThreeDecodersInOrder() {
        val loader = newImageLoader(ApplicationProvider.getApplicationContext())
        val kinds = loader.components.map { it::class }
        assertEquals(listOf(ImageDecoderDecoder::class, GifDecoder::class, BitmapDecoder::class), kinds)
        assertSame(loader.components, (loader.components[0] as ImageDecoderDecoder).components)
    }
}
