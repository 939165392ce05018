/*
 * Lazily builds one shared cached thread pool and one WorkDispatcher, each created on the first
 * access of its companion property.
 */
package app.core

import dispatch.WorkDispatcher
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class Executors2 {
  object ThreadPoolProvider : () -> ExecutorService {
    override fun invoke(): ExecutorService {
      return Executors.newCachedThreadPool()
    }
  }

  private object DispatcherProvider : () -> WorkDispatcher {
    override fun invoke(): WorkDispatcher {
      return WorkDispatcher(13)
    }
  }

  companion object {
    val ioExecutor by lazy {
      ThreadPoolProvider()
    }

    val ioDispatcher by lazy {
      DispatcherProvider()
    }
  }

}
