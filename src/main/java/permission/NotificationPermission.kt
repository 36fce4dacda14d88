package permission

import com.live.caption.live.subtitle.R

/** Showing that captioning runs. */
data object NotificationPermission :
    AppPermission(R.string.permission_notification_title, R.string.permission_notification_description, R.drawable.permission_notification)
