package app.image

import androidx.annotation.DrawableRes

/** An image drawn from a drawable resource. */
data class ImageSource(@DrawableRes val resId: Int)
