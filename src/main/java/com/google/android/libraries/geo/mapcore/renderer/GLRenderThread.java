/*
 * Drives an EGL render loop on a worker thread and lets other threads control it through
 * synchronized methods that set flags, call notifyAll() and then wait on the same monitor until
 * the worker acknowledges the change. threadMain() holds the monitor while it decides what to do:
 * run a queued event, take over the pause state and priority, tear down the surface or context,
 * track the window, or stop waiting once shouldRender() allows a frame. Outside the monitor it
 * binds the window surface, calls the host's createSurface(), resize() and draw callbacks, and
 * swaps buffers. Swap errors become a context rebuild or a lost window. onResume() must run first,
 * because it starts the worker; requestExitAndWait() stops it.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.EGL14;
import com.google.android.libraries.navigation.internal.classload.ClassLoadRecorder;
import com.google.android.libraries.navigation.internal.common.Checks;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.trace.Trace;
import com.google.android.libraries.navigation.internal.trace.TraceSection;
import java.util.ArrayList;
import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGL11;

/**
 * Runs the EGL setup and the render loop of a {@link GLThreadHost} on its own thread.
 */
public final class GLRenderThread {

  // Set by onPause() and cleared by onResume(); the GL thread copies it into rendering.
  private boolean renderWanted;
  // The pause state that the GL thread has last taken over from renderWanted.
  private boolean rendering;
  // Set by the GL thread once it has seen that the window was released.
  private boolean surfaceCreated;
  // Set by the GL thread once it has tried to bind the window passed to setWindow().
  private boolean windowBound;
  private EglContextHandle eglContext;
  private EglSurfaceHandle eglSurface;
  private EglDisplayHandle eglDisplay;
  private EglConfig eglConfig;
  private EglAdapter egl;
  /**
   * True from a successful initEgl() until destroyContext(); the loop runs initEgl() whenever it
   * is false and a frame is allowed.
   */
  private boolean eglReady;
  // Whether the window surface is in use and has to be released.
  private boolean eglCurrent;
  // The native window to render into, or null once it was released.
  private Object window;
  /**
   * Set by setWindow() and cleared by releaseWindow(); shouldRender() needs it.
   */
  private boolean hasWindow;
  /**
   * Set when binding or swapping fails, which blocks shouldRender() until the loop sees the window
   * released and clears it.
   */
  private boolean windowLost;
  private int width;
  private int height;
  /**
   * Starts true so the first frame copies the size and calls host.resize().
   */
  private boolean sizeChanged = true;
  private boolean recreateSurface;
  /**
   * Cleared each time the loop leaves its wait to draw, so another frame needs requestRender(),
   * setSize() or onResume().
   */
  private boolean renderRequested;
  /**
   * Set by the worker after a frame that followed a resize; setSize() and onResume() wait for it.
   */
  private boolean frameDone;

  // Name of the GL thread.
  private final String name;
  // The host supplies the GL callbacks.
  private final com.google.android.libraries.geo.mapcore.renderer.GLThreadHost host;
  /**
   * Set by the worker in its finally block, so waiters stop however the loop ends.
   */
  public boolean exited;
  /**
   * Set when onResume() starts the worker.
   */
  private boolean running;
  /**
   * Checked at the top of each pass; returning from threadMain() runs its cleanup.
   */
  private boolean exitRequested;

  // Indicates the current priority. Only used by the GL thread.
  public int currentPriority;

  // Indicates the requested thread priority.
  private int requestedPriority;
  private Thread thread;
  /**
   * Atomic so isNotDrawing() sees the flag the worker sets around each draw.
   */
  private final java.util.concurrent.atomic.AtomicBoolean drawing = new java.util.concurrent.atomic.AtomicBoolean(false);

  /**
   * Events are removed from the front one at a time and run outside the monitor before any further
   * drawing.
   */
  private final ArrayList<Runnable> pendingEvents = new ArrayList<Runnable>();

  static {
    ClassLoadRecorder.record("com/google/android/libraries/geo/mapcore/renderer/bt");
  }

  public GLRenderThread(GLThreadHost host, String name) {
    this.name = name;
    width = 0;
    height = 0;
    // Starts true so a frame is drawn as soon as a window and a nonzero size are known; the worker
    // is not started until onResume().
    renderRequested = true;
    this.host = host;
    currentPriority = 0;
    requestedPriority = 0;
  }

  /**
   * Returns once the worker has noticed the new window (clearing surfaceCreated) or has tried to
   * bind it. It does not wait when the worker has not yet seen a released window.
   */
  public synchronized void setWindow(Object nativeWindow) {
    this.window = nativeWindow;
    hasWindow = true;
    windowBound = false;
    notifyAll();

    // Wait for the window to be bound before returning
    while (running && surfaceCreated && !windowBound && !exited) {
      try {
        wait();
      } catch (InterruptedException ignored) {
        // The interrupt flag is restored and the loop condition is checked again.
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Waits for a frame at the new size, but stops at once when nothing can draw. For example,
   * setSize(0, 480) makes shouldRender() false, so the loop breaks on its first pass.
   */
  public synchronized void setSize( int width, int height) {
    this.width = width;
    this.height = height;
    sizeChanged = true;
    renderRequested = true;
    frameDone = false;
    notifyAll();
    // Wait for the next frame to render before returning
    while (running && !exited && !rendering && !frameDone) {
      if (eglReady && eglCurrent && shouldRender()) {
        try {
          wait();
        } catch (InterruptedException ignored) {
          Thread.currentThread().interrupt();
        }
      } else {
        break;
      }
    }
  }

  public synchronized void requestExitAndWait() {
    // don't call this from GLThread thread or it is a guaranteed
    // deadlock!
    boolean localExited;
    synchronized (this) {
      localExited = exited;
    }
    // Returns early if the worker already exited or was never started.
    if (localExited) {
      return;
    }
    if (!running) {
      return;
    }
    exitRequested = true;
    notifyAll();
    while (running && !exited) {
      try {
        wait();
      } catch (InterruptedException ignored) {
        Thread.currentThread().interrupt();
      }
    }
    // Runs only after the worker has exited.
    host.releaseHost();
    thread = null;
  }

  public synchronized void onResume() {
    if (!running) {
      // The host receives the worker before it starts.
      GLRenderThreadWorker worker = new GLRenderThreadWorker(this, name);
      thread = worker;
      host.attachThread(worker);
      running = true;
      thread.start();
    }

    renderWanted = false;
    renderRequested = true;
    frameDone = false;
    notifyAll();

    // Waits until the worker takes over the cleared pause flag, or until a frame is reported.
    while (running && !exited && rendering && !frameDone) {
      try {
        wait();
      } catch (InterruptedException ignored) {
        Thread.currentThread().interrupt();
      }
    }
  }

  public synchronized void onPause() {
    renderWanted = true;
    notifyAll();

    // Wait for renderer to pause
    while (running && !exited && !rendering) {
      try {
        wait();
      } catch (InterruptedException ignored) {
        Thread.currentThread().interrupt();
      }
    }
  }

  public synchronized void requestRender() {
    renderRequested = true;
    notifyAll();
  }

  /**
   * Makes the GL thread release the surface and destroy the EGL context before the next frame.
   */
  public synchronized void requestRecreateSurface() {
    recreateSurface = true;
    // Wakes the worker and marks a frame as wanted, so after the teardown initEgl() runs again on
    // the next pass.
    requestRender();
  }

  /**
   * Waits until the worker has released the surface and set surfaceCreated.
   */
  public synchronized void releaseWindow() {
    window = null;
    hasWindow = false;
    notifyAll();
    while (running && !surfaceCreated && !exited) {
      try {
        wait();
      } catch (InterruptedException ignored) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Also true while the worker waits between frames.
   */
  public synchronized boolean isNotDrawing() {
    return !drawing.get();
  }

  /**
   * Requests thread priority -1 for the GL thread.
   */
  public synchronized void resetPriority() {
    // There is no notifyAll(), so the worker applies the value on its next pass after it wakes.
    requestedPriority = -1;
  }

  private EglContextHandle createContext(
      EglAdapter egl, EglConfig eglConfig, int contextClientVersion) {
    int[] attrib_list = {
        EGL14.EGL_CONTEXT_CLIENT_VERSION, contextClientVersion, EGL10.EGL_NONE
    };

    // The result is stored in the field as well as returned.
    return eglContext = egl.createContext(
        Checks.checkNotNull(eglDisplay), eglConfig, egl.noContext(), attrib_list);

  }

  private void releaseSurfaceIfNeeded() {
    if (eglCurrent) {
      eglCurrent = false;
      releaseSurface();
    }
  }

  /**
   * Gets the display, initializes it, picks an 8-8-8 config with 5-6-5 as the fallback, then
   * creates a context. Any failure throws and ends the worker.
   */
  private void initEgl() {
    egl = host.getEglFactory().getConfig();
    if (egl == null) {
      throw new RuntimeException("EGLContext.getEGL failed");
    }

    eglDisplay = egl.getDisplay();
    if (eglDisplay == egl.noDisplay()) {
      throw new RuntimeException("eglGetDisplay failed");
    }

    int[] version = new int[2];
    if (!egl.initialize(
        Checks.checkNotNull(eglDisplay), version)) {
      throw new RuntimeException("eglInitialize failed");
    }
    eglConfig = chooseConfig(8, 8, 8);
    if (eglConfig == null) {
      eglConfig = chooseConfig(5, 6, 5);
    }
    if (eglConfig == null) {
      throw new IllegalArgumentException("eglChooseConfig failed");
    }

    // Uses the host's value as the context client version and retries with version 2 when that
    // fails.
    eglContext = createContext(egl, eglConfig, host.getSurfaceState());
    if (eglContext == null || eglContext == egl.noContext()) {
      eglContext = createContext(egl,
              Checks.checkNotNull(eglConfig), 2);
    }
    if (eglContext == null || eglContext == egl.noContext()) {
      eglContext = null;
      throw new AssertionError("eglCreateContext failed, error " + egl.getError());
    }
    // The window surface is bound later by createWindowSurface().
    eglSurface = null;
  }

  private void releaseSurface() {
    if (egl != null && eglDisplay != null &&
        eglSurface != null && eglSurface != egl.noSurface()) {
      // Unbinds the context before the surface is destroyed.
      egl.makeCurrent(
          Checks.checkNotNull(eglDisplay),
          egl.noSurface(),
          egl.noSurface(),
          egl.noContext());
      egl.destroySurface(
          Checks.checkNotNull(eglDisplay),
          Checks.checkNotNull(eglSurface));
      eglSurface = null;
    }
  }

  private void destroyContext() {
    // Does nothing unless eglReady is set, so the cleanup in threadMain() can call it after a
    // teardown has already run.
    if (eglReady) {
      if (egl != null && eglDisplay != null && eglContext != null) {
        if (!egl.destroyContext(eglDisplay, eglContext)) {
          throw new RuntimeException("eglDestroyContext failed: "
              + egl.getError());
        }
        // Drop the handles of the destroyed context and the terminated display.
        eglContext = null;
        // The display is terminated along with the context, so initEgl() gets and initializes it
        // again.
        egl.terminate(eglDisplay);
        eglDisplay = null;
      }
      eglReady = false;
    }
  }

  private EglConfig chooseConfig(int mRedSize, int mGreenSize, int mBlueSize) {
    // An RGB config of the given sizes without alpha, with a 16 bit depth buffer
    // and an 8 bit stencil buffer.
    final int[] EGL_CONFIG_RGB_ATTRIBUTES = {
        EGL10.EGL_RED_SIZE, mRedSize, EGL10.EGL_GREEN_SIZE, mGreenSize, EGL10.EGL_BLUE_SIZE,
        mBlueSize, EGL10.EGL_ALPHA_SIZE, 0, EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_STENCIL_SIZE, 8,
        // Ask for an EGL config that supports OpenGL ES v2.0.
        EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE};

    EglConfig[] configs = new EglConfig[1];
    int[] numConfigs = new int[1];
    Checks.checkNotNull(egl).chooseConfig(Checks.checkNotNull(eglDisplay),
        EGL_CONFIG_RGB_ATTRIBUTES, configs, numConfigs);
    // Holds null when no config matches, which lets initEgl() try the fallback sizes.
    return configs[0];
  }

  public static void threadMain(GLRenderThread thiz) throws InterruptedException {
    thiz.eglReady = false;
    thiz.eglCurrent = false;

    // Set when a swap reports a lost context; the next pass tears down the surface and context.
    boolean wantRecreateContext = false;
    boolean frameRendered = false;
    boolean contextCreated = false;
    boolean wantRender = false;
    boolean sizeChanged = false;
    // Makes a frame drawn after a size pickup set frameDone on the next pass.
    boolean reportFrameAfterResize = false;
    int w = 0;
    int h = 0;
    boolean firstTimeRendering = true;

    try {
      Runnable event = null;
      while (true) {
        synchronized (thiz) {
          while (true) {
            if (thiz.exitRequested) {
              return;
            }

            if (!thiz.pendingEvents.isEmpty()) {
              // Queued events run before any rendering decision.
              event = thiz.pendingEvents.remove(0);
              break;
            }

            // True only when a pause has just been requested.
            boolean pausing = thiz.renderWanted;
            // Mirrors the pause request and wakes the threads waiting in onPause() or onResume().
            if (thiz.rendering != pausing) {
              thiz.rendering = pausing;
              thiz.notifyAll();
            } else {
              pausing = false;
            }

            if (thiz.requestedPriority != thiz.currentPriority) {
              thiz.currentPriority = thiz.requestedPriority;
              android.os.Process.setThreadPriority(thiz.currentPriority);
            }

            // The teardown happens before the initEgl() check below, so the same pass can rebuild
            // the context.
            if (wantRecreateContext || thiz.recreateSurface) {
              thiz.releaseSurfaceIfNeeded();
              thiz.destroyContext();
              thiz.recreateSurface = false;
              wantRecreateContext = false;
            }

            // On pause only the surface is released; the context stays.
            if (pausing && thiz.eglCurrent) {
              thiz.releaseSurfaceIfNeeded();
            }

            // When the window is gone, the surface is released and setting surfaceCreated ends
            // releaseWindow(). Clearing windowLost lets a later window render again.
            if (!thiz.hasWindow && !thiz.surfaceCreated) {
              if (thiz.eglCurrent) {
                thiz.releaseSurfaceIfNeeded();
              }
              thiz.surfaceCreated = true;
              thiz.windowLost = false;
              thiz.notifyAll();
            }

            // A new window clears surfaceCreated, which ends the wait in setWindow().
            if (thiz.hasWindow && thiz.surfaceCreated) {
              thiz.surfaceCreated = false;
              thiz.notifyAll();
            }

            if (frameRendered) {
              // A frame was drawn after a resume or size change; release the waiting callers.
              thiz.frameDone = true;
              thiz.notifyAll();
              frameRendered = false;
              reportFrameAfterResize = false;
            }

            // If this fails, the pass falls through to the wait below.
            if (thiz.shouldRender()) {
              if (firstTimeRendering) {
                firstTimeRendering = false;
              }

              if (!thiz.eglReady) {
                try (TraceSection eglContextTrace = Trace.beginSection("GLViewThreadImpl.getEglContext")) {
                  thiz.initEgl();
                  thiz.eglReady = true;
                  thiz.notifyAll();
                }
                // host.createSurface() is called outside the monitor before the next draw.
                contextCreated = true;
              }
              if (thiz.eglReady) {
                // The first frame after a surface release rebinds the window and forces a resize.
                if (!thiz.eglCurrent) {
                  thiz.eglCurrent = true;
                  wantRender = true;
                  sizeChanged = true;
                }
              }

              if (thiz.eglCurrent) {
                // The size is copied into locals under the monitor, so the draw outside uses one
                // consistent pair.
                if (thiz.sizeChanged) {
                  w = thiz.width;
                  h = thiz.height;
                  thiz.sizeChanged = false;
                  wantRender = true;
                  sizeChanged = true;
                  reportFrameAfterResize = true;
                }
                thiz.notifyAll();
                thiz.renderRequested = false;
                break;
              }
            }

            // Sleeps until a public method or the worker itself calls notifyAll().
            try (TraceSection waitForFrame = Trace.beginSection("waitForFrame")) {
              thiz.wait();
            }
          }
        }

        if (event != null) {
          // Run the next queued event
          event.run();
          event = null;
        } else {
          // Bind the window surface if it is needed.
          if (wantRender) {
            // Read without the monitor; if it is null, wantRender stays true and binding is
            // retried on a later frame.
            Object nativeWindow = thiz.window;
            if (nativeWindow != null) {
              if (!thiz.createWindowSurface(nativeWindow)) {
                synchronized (thiz) {
                  // On failure windowLost blocks further frames, and continue skips the draw.
                  thiz.windowBound = true;
                  thiz.windowLost = true;
                  thiz.notifyAll();
                  continue;
                }
              } else {
                synchronized (thiz) {
                  thiz.windowBound = true;
                  thiz.notifyAll();
                }
                wantRender = false;
              }
            }
          }

          // Runs once after each new context.
          if (contextCreated) {
            thiz.host.createSurface();
            contextCreated = false;
          }

          if (sizeChanged) {
            thiz.host.resize(w, h);
            sizeChanged = false;
          }

          thiz.drawing.set(true);

          if (thiz.host.isSurfaceReady()) {
            thiz.host.makeCurrent();

            // EGL_CONTEXT_LOST leads to a context rebuild; any other error blocks rendering until
            // the window is replaced.
            int swapError = thiz.swapBuffers();
            switch (swapError) {
              case EGL10.EGL_SUCCESS:
                break;
              case EGL11.EGL_CONTEXT_LOST:
                wantRecreateContext = true;
                break;
              default:
                // Any other error marks the window as lost.
                synchronized (thiz) {
                  thiz.windowLost = true;
                  thiz.notifyAll();
                }
                break;
            }
            thiz.host.unbindSurface();
            // A frame counts toward frameDone only when the host drew it after a size pickup.
            if (reportFrameAfterResize) {
              frameRendered = true;
            }
          }

          thiz.drawing.set(false);
        }
      }
    } finally {
      /*
       * clean-up everything...
       */
      synchronized (thiz) {
        // Runs on exit, on an exception and on an interrupt.
        thiz.releaseSurfaceIfNeeded();
        thiz.destroyContext();
      }
    }
  }

  /**
   * For example, width 800 and height 0 returns false even when a render was requested.
   */
  private synchronized boolean shouldRender() {
    return !rendering && hasWindow && !windowLost && width > 0 && height > 0 && renderRequested;
  }

  /**
   * Releases any old surface first. Returns false on every failure, leaving eglSurface null or
   * unbound.
   */
  @SuppressWarnings("ReferenceEquality")  // comparing native instances
  private boolean createWindowSurface(Object nativeWindow) {
    EglAdapter egl = Checks.checkNotNull(this.egl);
    EglDisplayHandle eglDisplay = Checks.checkNotNull(this.eglDisplay);
    EglConfig eglConfig = Checks.checkNotNull(this.eglConfig);
    EglContextHandle eglContext = Checks.checkNotNull(this.eglContext);
    releaseSurface();
    try {
      // Creating the surface throws IllegalArgumentException for an unusable native window.
      eglSurface = egl.createWindowSurface( eglDisplay, eglConfig, nativeWindow, new int[]{EGL10.EGL_NONE});
    } catch (IllegalArgumentException error) {
      Logger.logError("Could not create window surface.", error);
      return false;
    }
    if (eglSurface == null || eglSurface == egl.noSurface()) {
      // There's currently no valid native surface.
      eglSurface = null;
      // Reading the error clears it from EGL.
      egl.getError();
      return false;
    }

    // makeCurrent(display, drawSurface, readSurface, context).
    if (!egl.makeCurrent(eglDisplay,
        Checks.checkNotNull(eglSurface),
        Checks.checkNotNull(eglSurface),
        eglContext)) {
      egl.getError();
      return false;
    }

    return true;
  }

  /**
   * Returns an EGL error code; missing handles are reported as EGL_CONTEXT_LOST so the loop
   * rebuilds them.
   */
  private int swapBuffers() {
    if (egl == null || eglDisplay == null || eglSurface == null) {
      Logger.logFormat("swap() called without a valid egl / display / surface - %s %s %s",
              new Object[] {
                  egl == null ? "<null>" : egl,
                  eglDisplay == null ? "<null>" : eglDisplay,
                  eglSurface == null ? "<null>" : eglSurface});
      return EGL11.EGL_CONTEXT_LOST;
    }
    if (!egl.swapBuffers(eglDisplay, eglSurface)) {
      return egl.getError();
    }
    return EGL10.EGL_SUCCESS;
  }

}
