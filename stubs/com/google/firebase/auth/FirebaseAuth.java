// Stand-in for Firebase Auth's entry point (Firebase Auth is not served): sign-in is a plain stand-in
// that signs in locally. One instance per Firebase app; its API client (field e) holds the accounts
// in memory, and the signed-in user is field f (null while signed out).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.AuthApiClient;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();

    /** The Firebase app this auth belongs to. */
    public final FirebaseApp a;
    /** The API client that the auth's requests go through. */
    public final AuthApiClient e = new AuthApiClient();
    /** The signed-in user, null while signed out. */
    public FirebaseUser f;
    /** The reCAPTCHA token provider, made when a call first needs a token; read and set under this auth's lock. */
    public app.auth.RecaptchaTokenProvider j;

    private FirebaseAuth(FirebaseApp app) {
        a = app;
    }

    /** The auth of the default Firebase app. */
    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        FirebaseAuth auth = INSTANCES.get(app.getName());
        // An app made again under the same name (after the old one is gone) gets a new auth.
        if (auth == null || auth.a != app) {
            auth = new FirebaseAuth(app);
            INSTANCES.put(app.getName(), auth);
        }
        return auth;
    }

    /**
     * Signs in with a new anonymous account, or keeps the anonymous user already signed in. The task
     * completes with the signed-in user.
     */
    public synchronized Task<FirebaseUser> signInAnonymously() {
        if (f == null || !f.A()) {
            f = e.createAnonymousAccount(a);
        }
        return Tasks.forResult(f);
    }

    /** Signs the given user out if it is the signed-in one. */
    public synchronized void signOut(FirebaseUser user) {
        if (f == user) {
            f = null;
        }
    }
}
