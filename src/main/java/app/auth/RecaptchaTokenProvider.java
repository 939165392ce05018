package app.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Fetches the reCAPTCHA token that Firebase Auth's calls carry, one per tenant and action, kept until a forced
 * refresh. The reCAPTCHA Enterprise service can't be had: a new token is an opaque one of this stand-in, which the
 * Firebase Auth stand-in accepts as it accepts every sign-in.
 */
public final class RecaptchaTokenProvider {
    private final FirebaseApp app;
    private final FirebaseAuth auth;
    private final Map<String, String> tokens = new HashMap<>();

    public RecaptchaTokenProvider(FirebaseApp app, FirebaseAuth auth) {
        this.app = app;
        this.auth = auth;
    }

    /** The token for the action under the tenant (null: the project's own); a forced refresh replaces it. */
    public synchronized Task<String> fetchToken(String tenantId, Boolean forceRefresh, RecaptchaAction action) {
        String key = tenantId + "/" + action;
        String token = tokens.get(key);
        if (token == null || forceRefresh) {
            token = UUID.randomUUID().toString();
            tokens.put(key, token);
        }
        return Tasks.forResult(token);
    }
}
