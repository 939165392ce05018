/*
 * Re-applies the cached transaction IDs to the navigator at the start of every navigation session,
 * and guards reads and writes of the cache with transactionIdsLock. cleanUp stops this by removing
 * the listener.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client;

import com.google.android.libraries.navigation.NavigationTransactionRecorder;
import com.google.android.libraries.navigation.Navigator;
import com.google.common.collect.ImmutableSet;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import mc.k_2;

/**
 * Keeps the navigator's transaction IDs set across navigation sessions.
 */
class JourneyRecorder implements Navigator.NavigationSessionListener {

  private static final String LOG_TAG = "JourneyRecorder";

  public final Navigator navigator;

  /**
   * Starts empty, so a session that begins before any update sets an empty list; the set is
   * replaced as a whole.
   */
  public ImmutableSet<String> cachedTransactionIds = ImmutableSet.of();

  public final Object transactionIdsLock = new Object();

  public final AtomicBoolean isCleanedUp = new AtomicBoolean(false);

  public JourneyRecorder(Navigator navigator) {
    this.navigator = Objects.requireNonNull(navigator);
  }

  /**
   * Unregisters from the Navigator; only the first call has an effect.
   */
  public void cleanUp() {
    // compareAndSet lets just one of several calls, even concurrent ones, remove the listener.
    if (isCleanedUp.compareAndSet(false, true)) {
      navigator.removeNavigationSessionListener(this);
    }
  }

  // BEGIN: NavigationSessionListener

  @Override
  public void onNewNavigationSession() {
    synchronized (transactionIdsLock) {
      try {
        navigator.setTransactionIds(cachedTransactionIds.asList());
      } catch (NavigationTransactionRecorder.TransactionException exception) {
        // A rejected list is swallowed; the cache keeps it and offers it again at the next
        // session.
        exception.getLocalizedMessage();
        int i = k_2.a;
      }
    }
  }
// END: NavigationSessionListener
}
