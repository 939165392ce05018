/*
 * Runs guidance queries on an ExecutorService and hands back each result as a Future<Boolean>. A
 * step or waypoint query is wrapped in a GuidanceTask, which calls back into the matching evaluate
 * overload; a timestamp query is submitted as a lambda. Every path ends in a call to the same
 * delegate, and any exception the delegate throws surfaces when the future is read.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.cu.bo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Runs queries against the delegate on the given executor and returns their results as futures.
 */
public final class GuidanceExecutor implements com.google.android.libraries.navigation.internal.te.e {
  private final ExecutorService executor;
  private final com.google.android.libraries.navigation.internal.ul.n delegate;

  public GuidanceExecutor(ExecutorService executor, com.google.android.libraries.navigation.internal.ul.n delegate) {
    this.executor = executor;
    this.delegate = delegate;
  }

  @Override
  public final Future<Boolean> a(com.google.android.libraries.navigation.internal.ej.j_2 step) {
    // Mode 1 makes GuidanceTask cast its argument to ej.j_2 and call the step evaluate overload.
    return executor.submit(new GuidanceTask(this, step, 1));
  }

  public final Boolean evaluate(com.google.android.libraries.navigation.internal.ej.j_2 step) throws Exception {
    return delegate.a(step);
  }

  @Override
  public final Future<Boolean> a(bo waypoint) {
    // Mode 0 selects the bo cast and the waypoint evaluate overload.
    return executor.submit(new GuidanceTask(this, waypoint, 0));
  }

  public final Boolean evaluate(bo waypoint) throws Exception {
    return delegate.a(waypoint);
  }

  @Override
  public final Future<Boolean> a(long nanosSinceEpoch) {
    // Bypasses GuidanceTask; the lambda captures the long and calls the delegate directly.
    return executor.submit(() -> delegate.a(nanosSinceEpoch));
  }
}
