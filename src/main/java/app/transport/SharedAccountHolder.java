package app.transport;

import android.accounts.Account;

/** Holds the shared account. */
public final class SharedAccountHolder {

  public static final Account SHARED_ACCOUNT = new Account("shared", "mobstore");
}
