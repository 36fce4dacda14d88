package permission

import com.live.caption.live.subtitle.R

/** Hearing the speech to caption. */
data object RecordAudioPermission :
    AppPermission(R.string.permission_microphone_title, R.string.permission_microphone_description, R.drawable.permission_microphone)
