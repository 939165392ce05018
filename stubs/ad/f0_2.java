// Stand-in for a Firebase Auth internal callback (obfuscated name; Firebase Auth is not served): told
// the outcome of a request about a user's account. When the account is gone (the request succeeded,
// or the account no longer exists), the user is signed out of the auth.
package ad;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseUser;

public class f0_2 {
    private final FirebaseAuth auth;
    private final FirebaseUser user;

    public f0_2(FirebaseAuth auth, FirebaseUser user) {
        this.auth = auth;
        this.user = user;
    }

    /** The request succeeded. */
    public void a() {
        auth.signOut(user);
    }

    /** The request failed. */
    public void b(FirebaseAuthException error) {
        if ("ERROR_USER_NOT_FOUND".equals(error.y0)) {
            auth.signOut(user);
        }
    }
}
