package permission

import com.live.caption.live.subtitle.R

/** Drawing the captions over other apps. */
data object OverlayPermission :
    AppPermission(R.string.permission_overlay_title, R.string.permission_overlay_description, R.drawable.permission_overlay)
