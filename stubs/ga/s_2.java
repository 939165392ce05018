// Stand-in for a Firebase Auth internal request (obfuscated name; Firebase Auth is not served): a
// request about one user (f(user)) that the API client runs (see
// com.google.firebase.auth.internal.AuthApiClient); d() sets the callback told of success, field f
// the callback told of failure.
package ga;

import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.AuthApiClient;

import ad.f0_2;

public abstract class s_2 {
    /** The user the request is about. */
    public FirebaseUser a;
    /** The callback told when the request succeeds. */
    public f0_2 b;
    /** The callback told when the request fails. */
    public f0_2 f;

    public void f(FirebaseUser user) {
        a = user;
    }

    public void d(f0_2 callback) {
        b = callback;
    }

    /** The request's work against the client's accounts. */
    public abstract void c(AuthApiClient client) throws FirebaseAuthException;
}
