// Stand-in for Firebase Performance's Trace: records its start and stop times.
package com.google.firebase.perf.metrics

class Trace(val name: String) {
    var startTime: Long = 0
        private set
    var stopTime: Long = 0
        private set

    fun start() {
        startTime = System.nanoTime()
    }

    fun stop() {
        stopTime = System.nanoTime()
    }
}
