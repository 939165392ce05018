package com.elvivan.promisekt

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Where the promise handlers run. [Value.map] runs map, then, thenMap, recover and tap bodies;
 * [Value.return] runs done, ensure and catch bodies. A null executor runs a body on the thread
 * that settles the promise. Both default to the main looper.
 */
object PMKConfiguration {
    class Value(val map: Executor?, val `return`: Executor?)

    @JvmStatic
    var Q: Value = Value(MainLooperExecutor, MainLooperExecutor)

    /** The executors in force now; handlers read them when they are attached. */
    @JvmStatic
    val q: Value
        @JvmName("currentQueues")
        get() = Q

    @JvmStatic
    var catchPolicy: CatchPolicy = CatchPolicy.allErrorsExceptCancellation
}

/**
 * Posts each task to the main looper's queue, so a handler never runs inside the call that
 * attached it.
 */
internal object MainLooperExecutor : Executor {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
