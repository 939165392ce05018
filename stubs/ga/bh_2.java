// Stand-in for a Firebase Auth internal request (obfuscated name; Firebase Auth is not served): deletes
// the account of the request's user.
package ga;

import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.internal.AuthApiClient;

public class bh_2 extends s_2 {
    @Override
    public void c(AuthApiClient client) throws FirebaseAuthException {
        client.deleteAccount(a.getUid());
    }
}
