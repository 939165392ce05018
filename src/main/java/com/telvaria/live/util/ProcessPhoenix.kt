package com.telvaria.live.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process

/**
 * Restarts the app: this activity runs in its own process (":phoenix"), starts the launcher screen
 * once the old process is gone and then ends its own process.
 */
class ProcessPhoenix : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Process.killProcess(intent.getIntExtra(KEY_MAIN_PROCESS_PID, -1))
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<Intent>(KEY_RESTART_INTENT)?.let { startActivity(it) }
        finish()
        Process.killProcess(Process.myPid())
    }

    companion object {
        private const val KEY_RESTART_INTENT = "phoenix_restart_intent"
        private const val KEY_MAIN_PROCESS_PID = "phoenix_main_process_pid"

        /** Restarts the app from its launcher screen in a new process. */
        fun triggerRebirth(context: Context) {
            val restart = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            val intent = Intent(context, ProcessPhoenix::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(KEY_RESTART_INTENT, restart)
                .putExtra(KEY_MAIN_PROCESS_PID, Process.myPid())
            context.startActivity(intent)
            if (context is Activity) context.finish()
        }

        fun restartApp(activity: Activity) = triggerRebirth(activity)
    }
}
