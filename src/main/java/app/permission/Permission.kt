package app.permission

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A runtime permission as the rationale screen shows it. */
interface Permission {
    @get:StringRes val title: Int
    @get:StringRes val description: Int
    @get:DrawableRes val image: Int
}
