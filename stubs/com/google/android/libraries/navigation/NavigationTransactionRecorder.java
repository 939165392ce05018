// Stand-in for the Navigation SDK's NavigationTransactionRecorder (not served): only its TransactionException,
// which the Driver SDK's journey recorders catch around Navigator.setTransactionIds. Unchecked here, since the
// Navigator stand-in's setTransactionIds declares no exception.
package com.google.android.libraries.navigation;

public final class NavigationTransactionRecorder {
  private NavigationTransactionRecorder() {
  }

  /** Thrown when transaction ids cannot be set. */
  public static class TransactionException extends RuntimeException {
    public TransactionException(String message) {
      super(message);
    }
  }
}
