// Stand-in for Firebase Auth's API client (Firebase Auth is not served): instead of the identity
// server it keeps the accounts in memory. a(request) runs a request against them and reports the
// outcome to the request's callbacks and through the returned task.
package com.google.firebase.auth.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseUser;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import ga.s_2;

public class AuthApiClient {
    private final Set<String> accounts = new HashSet<>();

    /** Creates an anonymous account and returns its user. */
    public synchronized FirebaseUser createAnonymousAccount(FirebaseApp app) {
        String uid = UUID.randomUUID().toString();
        accounts.add(uid);
        return new FirebaseUser(uid, true, app);
    }

    /** Deletes the account of the given uid; fails with ERROR_USER_NOT_FOUND if there is none. */
    public synchronized void deleteAccount(String uid) throws FirebaseAuthException {
        if (!accounts.remove(uid)) {
            throw new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.");
        }
    }

    /** Runs the request: on success its d() callback is told, on failure its f callback, and the task ends alike. */
    public Task<Void> a(s_2 request) {
        try {
            request.c(this);
        } catch (FirebaseAuthException error) {
            if (request.f != null) {
                request.f.b(error);
            }
            return Tasks.forException(error);
        }
        if (request.b != null) {
            request.b.a();
        }
        return Tasks.forResult(null);
    }
}
