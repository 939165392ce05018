/*
 * Runs the render loop of one GLRenderThread on a named thread at the owner's current priority.
 * However the loop ends, it marks the owner exited and wakes every waiter.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.logging.Logger;

final class GLRenderThreadWorker extends Thread {
  private final GLRenderThread owner;

  public GLRenderThreadWorker(
      GLRenderThread owner, String name) {
    super(name);
    this.owner = owner;
  }

  @Override
  public void run() {
    try {
      android.os.Process.setThreadPriority(owner.currentPriority);
    } catch (SecurityException e) {
      // A refused priority change is reported and the loop still runs.
      Logger.report(new IllegalArgumentException("You don't have permission to set thread GlViewThreadImpl to 0"));
    }

    try {
      GLRenderThread.threadMain(owner);
    } catch (InterruptedException e) {
      // An interrupt ends the thread.
    } finally {
      synchronized (owner) {
        owner.exited = true;
        owner.notifyAll();
      }
    }
  }
}
