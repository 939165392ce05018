package com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client;

import com.google.android.libraries.navigation.NavigationTransactionRecorder;
import com.google.android.libraries.navigation.Navigator;
import com.google.common.collect.ImmutableSet;

import mc.k_2;

/**
 * A JourneyRecorder implementation used when the SDK is being used on the client side.
 */
public class ClientJourneyRecorder extends JourneyRecorder {

  private static final String LOG_TAG = "ClientJourneyRecorder";

  private ClientJourneyRecorder(Navigator navigator) {
    super(navigator);
  }

  public static ClientJourneyRecorder createInstance(Navigator navigator) {
    ClientJourneyRecorder journeyRecorder = new ClientJourneyRecorder(navigator);
    // The instance is registered only after construction finishes. Callers get one that already
    // reapplies the cached IDs at each new navigation session.
    navigator.addNavigationSessionListener(journeyRecorder);
    return journeyRecorder;
  }

  /**
   * Passes the given transaction IDs to the navigator if they differ from the cached ones.
   */
  public void tryUpdateTransactionIds(ImmutableSet<String> transactionIdList) {
    synchronized (transactionIdsLock) {
      // An equal list skips the navigator call entirely. The cache is updated before the call, so
      // a rejected list is not resent by a repeat update.
      if (!cachedTransactionIds.equals(transactionIdList)) {
        cachedTransactionIds = transactionIdList;
        try {
          navigator.setTransactionIds(transactionIdList.asList());
        } catch (NavigationTransactionRecorder.TransactionException exception) {
          exception.getLocalizedMessage();
          int i = k_2.a;
        }
      }
    }
  }
}
