// Stand-in for Firebase Auth's error (Firebase Auth is not served): y0 is the error code
// (e.g. "ERROR_USER_NOT_FOUND") that the app's reCAPTCHA retry reads.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    public final String y0;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        y0 = errorCode;
    }
}
