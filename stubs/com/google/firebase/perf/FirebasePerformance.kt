// Stand-in for Firebase Performance Monitoring: traces time themselves and are kept in memory, nothing is uploaded.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    val traces = mutableListOf<Trace>()

    fun newTrace(name: String): Trace = Trace(name).also { synchronized(traces) { traces.add(it) } }

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
