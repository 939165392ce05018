// Stand-in for Firebase Auth's user (Firebase Auth is not served): an account of the local stand-in
// (see FirebaseAuth), with the obfuscated members the app calls: A() whether the user is anonymous,
// B() the Firebase app it belongs to.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

public class FirebaseUser {
    private final String uid;
    private final boolean anonymous;
    private final FirebaseApp app;

    public FirebaseUser(String uid, boolean anonymous, FirebaseApp app) {
        this.uid = uid;
        this.anonymous = anonymous;
        this.app = app;
    }

    public String getUid() {
        return uid;
    }

    /** Whether the user signed in anonymously. */
    public boolean A() {
        return anonymous;
    }

    /** The Firebase app of the user's auth. */
    public FirebaseApp B() {
        return app;
    }
}
