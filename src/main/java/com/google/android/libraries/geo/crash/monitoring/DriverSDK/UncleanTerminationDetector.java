package com.google.android.libraries.geo.crash.monitoring.DriverSDK;

import android.content.Context;
import android.os.StrictMode;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashSet;

import detection.UncleanCallback;

/**
 * Keeps a marker file while the lifecycle is resumed; a marker left over from a previous run
 * signals an unclean termination.
 */
public class UncleanTerminationDetector implements DefaultLifecycleObserver {

  public final String markerName;
  public final LinkedHashSet<UncleanCallback> callbacks;

  public String markerPath;
  public Lifecycle lifecycle;
  public boolean started;

  public UncleanTerminationDetector(String markerName) {
    this.markerName = markerName;
    this.callbacks = new LinkedHashSet<>();
  }

  /**
   * Only the first call has any effect; later calls return false without touching the lifecycle or
   * the marker.
   */
  public final synchronized boolean startDetection(Context context, Lifecycle lifecycle) {
    if (this.started) {
      return false;
    }
    this.started = true;
    this.markerPath = context.getFilesDir() + "/" + File.separator + markerName;
    this.lifecycle = lifecycle;

    File file = new File(markerPath);
    // Disk access is allowed here on the calling thread.
    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
    StrictMode.allowThreadDiskWrites();
    try {
      if (file.exists()) { // A marker file is found, unclean termination detected.
        // Callbacks run in the order they were added, and only those added before this call hear
        // about the leftover marker.
        for (UncleanCallback callback : callbacks) {
          callback.onUncleanTermination();
        }
        // The stale marker is deleted after the callbacks run, so each leftover marker is reported
        // once.
        file.delete();
      }
    } finally {
      StrictMode.setThreadPolicy(oldPolicy);
    }

    // The observer is registered only after the stale marker is handled, so a marker written by
    // onResume cannot be taken for one from a previous run.
    lifecycle.addObserver(this);

    // Lifecycle may be in resumed state already.  Since we do not know if
    // onResume was called or not, we call a synchronous function to add a
    // marker if the lifecycle is at least RESUMED.
    if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
      File file2 = new File(markerPath);
      StrictMode.ThreadPolicy oldPolicy2 = StrictMode.allowThreadDiskWrites();
      try {
        // createNewFile leaves an existing file alone, so writing the marker here and again in
        // onResume still leaves one marker.
        file2.createNewFile();
      } catch (IOException e) {
        // Ignore, we don't care.
      } finally {
        StrictMode.setThreadPolicy(oldPolicy2);
      }
    }

    return true;
  }

  public final void clearMarker() {
    // markerPath stays null until startDetection, so a call made earlier does nothing.
    if (markerPath == null) {
      return;
    }
    File file = new File(markerPath);
    // Disk access is allowed here on the calling thread.
    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
    StrictMode.allowThreadDiskWrites();
    try {
      if (file.exists()) {
        file.delete();
      }
    } finally {
      StrictMode.setThreadPolicy(oldPolicy);
    }
  }

  @Override
  public final void onCreate(LifecycleOwner owner) {}

  @Override
  public final void onStart(LifecycleOwner owner) {}

  @Override
  public final synchronized void onResume(LifecycleOwner owner) {
    // The marker exists only from resume until pause. A process that dies while resumed leaves it
    // behind for the next startDetection. If creation fails, that run's termination goes
    // unreported.
    File file = new File(markerPath);
    // Disk access is allowed here on the calling thread.
    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
    try {
      file.createNewFile();
    } catch (IOException e) {
      // Ignore, we don't care.
    } finally {
      StrictMode.setThreadPolicy(oldPolicy);
    }
  }

  @Override
  public final synchronized void onPause(LifecycleOwner owner) {
    clearMarker();
  }

  @Override
  public final void onStop(LifecycleOwner owner) {}

  @Override
  public final void onDestroy(LifecycleOwner owner) {}
}
