/*
 * Runs captioning as a foreground service. start puts the screen-capture result into the intent
 * and starts the service, onStartCommand goes foreground and sets runningState, and onDestroy,
 * reached through stop, clears it. The flag lives in the companion, so screens can watch it
 * without binding.
 */
package com.live.caption.live.subtitle.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.flow.MutableStateFlow

/** The foreground service that runs a captioning session, started with the screen-capture grant. */
class CaptioningService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NotificationManager::class.java)!!
        // Creating a channel that already exists leaves it as it is.
        manager.createNotificationChannel(NotificationChannel(CHANNEL, "Captioning", NotificationManager.IMPORTANCE_LOW))
        // A service started with startForegroundService must call startForeground soon after, so
        // this comes before anything else.
        startForeground(1, Notification.Builder(this, CHANNEL).setContentTitle("Captioning").setSmallIcon(android.R.drawable.ic_btn_speak_now).build())
        runningState.value = true
        // START_NOT_STICKY: if the system kills the service, it is not recreated until a new
        // start.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        runningState.value = false
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL = "captioning"

        /** Whether a session runs. */
        val runningState = MutableStateFlow(false)

        /** Starts a session with the screen-capture result (its code and data go along as extras). */
        fun start(context: Context, resultCode: Int, data: Intent) {
            val intent = Intent(context, CaptioningService::class.java).putExtra("resultCode", resultCode).putExtra("data", data)
            context.startForegroundService(intent)
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, CaptioningService::class.java))
        }
    }
}
