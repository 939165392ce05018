package com.google.android.libraries.gmm.fileobserver;

import app.query.Helpers;

import android.system.OsConstants;

import com.google.android.libraries.navigation.UsedByNative;

/**
 * Native code constructs and throws this class, so keep the constructor signature as it is.
 */
@UsedByNative
public class ErrnoRuntimeException extends RuntimeException {

  /**
   * @param functionName the name of the called function/API where failure occurred
   * @param errnum the errno value generated from the failed API/function
   */
  @UsedByNative
  public ErrnoRuntimeException(String functionName, int errnum) {
    // The message puts the symbolic errno name (for example ENOENT) first, then the failing
    // function's name.
    super(Helpers.concat3(OsConstants.errnoName(errnum), " from ", functionName));
  }
}
