/*
 * Native code builds this unchecked exception through its annotated constructor, which converts
 * the integer code into an a_2 value and stores the logged code and errno unchanged; toString then
 * prints the class name, message and all three values.
 */
package com.google.android.apps.gmm.jni.util;

import com.google.android.libraries.navigation.UsedByNative;
import com.google.android.libraries.navigation.internal.aab.ar;
import com.google.android.libraries.navigation.internal.aab.as;
import com.google.android.libraries.navigation.internal.afq.a_2;

/**
 * Unchecked exception created by native code, carrying a canonical code, a logged code and a
 * POSIX errno.
 */

public class NativeErrorException extends RuntimeException {

  public final a_2 canonicalCode;
  public final int loggedCode;
  public final int posixErrno;

  @UsedByNative
  public NativeErrorException(String message, int code, int loggedCode,
      int posixErrno) {
    super(message);
    this.canonicalCode = ar.b(a_2.a(code)).a(a_2.UNKNOWN);
    this.loggedCode = loggedCode;
    this.posixErrno = posixErrno;
  }

  /**
   * Final, so subclasses keep one format: the name and message, then the three codes inside
   * braces.
   */
  @Override
  public final String toString() {
    return getClass().getName() + ": " + as.c(getMessage())
        + " {canonicalCode=" + canonicalCode.name()
        + ", loggedCode=" + loggedCode
        + ", posixErrno=" + posixErrno + "}";
  }
}
