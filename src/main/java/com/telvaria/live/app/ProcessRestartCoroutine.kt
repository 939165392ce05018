package com.telvaria.live.app

import app.core.AppState

import com.telvaria.live.util.ProcessPhoenix

import kotlinx.coroutines.flow.first

internal class ProcessRestartCoroutine(private val proxy: AppProxy) {
    suspend fun restart() {
        proxy.fleetEngineManager.stop()
        // Suspend until the state flag turns true before restarting the process
        AppState.readyForRestart.first { it }
        // With no current activity the process is not restarted, though shutdown already ran.
        AppState.currentActivity?.let { ProcessPhoenix.restartApp(it) }
    }
}
