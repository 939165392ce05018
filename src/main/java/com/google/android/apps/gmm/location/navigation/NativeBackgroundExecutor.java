package com.google.android.apps.gmm.location.navigation;

import com.google.android.apps.gmm.jni.util.NativeHelper;
import com.google.android.libraries.navigation.internal.aab.au;

import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

/**
 * Makes sure that a queue on native side is being drained on the background thread.
 * It also makes sure only one thread drains the queue at the given time.
 */
final class NativeBackgroundExecutor {

  /** Issues commands to run in background. */
  public final Executor executor;
  /**
   * State indicator. Make sure only one command per time is processing messages.
   */
  public final Semaphore queueSemaphore;
  /**
   * Handle of native counterpart of this object.
   */
  public volatile long nativeHandle;

  /**
   * Initializes an instance of NativeBackgroundExecutor.
   *
   * @param executor Background executor.
   */
  public NativeBackgroundExecutor(Executor executor) {
    this.executor = executor;
    // One permit. Whoever holds it is the only thread running the native queue. The scheduled
    // drain task, drainQueue and destroy all take it.
    queueSemaphore = new Semaphore(1);
    nativeHandle = nativeCreateNativeBackgroundExecutor();
  }

  /**
   * Creates a native counterpart of this class.
   *
   * @return native handle.
   */
  private static native long nativeCreateNativeBackgroundExecutor();

  /**
   * Destroys a native counterpart of this class for given {@code nativeHandle}.
   *
   * @param nativeHandle Handle of the object.
   */
  private final native void nativeDeleteNativeBackgroundExecutor(long nativeHandle);

  /**
   * Returns size of the message queue.
   *
   * @param nativeHandle Handle of the object.
   * @return Length of the queue.
   */
  private final native int nativeQueueSize(long nativeHandle);

  /**
   * Runs processing of the queue.
   *
   * @param nativeHandle Handle of the object.
   */
  private final native void nativeExecuteQueue(long nativeHandle);

  /**
   * Synchronously destroys a native object, freeing all owned resources therein.
   * This object is no longer valid afterwards.
   * Does nothing if called on already destroyed object.
   */
  public synchronized void destroy() {
    // Zero marks a destroyed object, so a second call, such as finalize after an explicit destroy,
    // does nothing.
    if (nativeHandle != 0) {
      // wait for queue to stop processing
      queueSemaphore.acquireUninterruptibly();
      // The permit is never released after this, so a later tryAcquire in scheduleDrain fails and
      // no drain starts.
      nativeDeleteNativeBackgroundExecutor(nativeHandle);
      nativeHandle = 0;
    }
  }

  /**
   * Makes sure background command is issued for the queue in case messages appear in the queue.
   */
  public synchronized void scheduleDrain() {
    // This method and destroy share the object lock, so the handle cannot become zero while this
    // method runs.
    au.b(nativeHandle != 0);
    // If there are messages in the queue and no threads are draining the queue then create
    // a thread to drain the queue.
    if (nativeQueueSize(nativeHandle) != 0 && queueSemaphore.tryAcquire()) {
      // The new thread takes responsibility for releasing the semaphore.
      executor.execute(() -> runQueueAndRelease());
    }
  }

  /**
   * Internal helper function to drain the queue and release the lock.
   */
  public void runQueueAndRelease() {
    try {

      long originalNativeHandle = nativeHandle;

      // Drain the queue.
      au.b(originalNativeHandle != 0);
      // scheduleDrain took the permit before queuing this task, so none should be free here.
      au.b(queueSemaphore.availablePermits() == 0);
      nativeExecuteQueue(nativeHandle);

    } finally {
      // This method (and the thread it is being executed on) owns the queueSemaphore.
      queueSemaphore.release();
    }
  }

  /**
   * Drains the queue on the calling thread.
   */
  public synchronized void drainQueue() {
    // Wait for the background thread to drain the queue (if we haven't already).
    queueSemaphore.acquireUninterruptibly();

    try {
      long originalNativeHandle = nativeHandle;
      au.b(originalNativeHandle != 0);

      // Drain the queue.
      nativeExecuteQueue(originalNativeHandle);
    } finally {
      // Let someone else use the queue.
      queueSemaphore.release();
    }
  }

  /**
   * Waits, through destroy, for any running drain before the native object is freed.
   */
  @Override
  public final void finalize() {
    destroy();
  }

  static {

    NativeHelper.a();

    nativeInitClass();
  }

  private static native boolean nativeInitClass();
}
