package app.auth;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuthException;

/**
 * Follows a Firebase Auth call made with a reCAPTCHA token: a success passes through; a call refused for its
 * reCAPTCHA token (the error code ends with RECAPTCHA_TOKEN) is made once more with a freshly fetched token; every
 * other failure comes back as a failed task.
 */
public final class RecaptchaRetryContinuation implements Continuation {
    private final Continuation call;
    private final RecaptchaAction action;
    private final RecaptchaTokenProvider tokenProvider;
    private final String tenantId;

    public RecaptchaRetryContinuation(Continuation call, RecaptchaAction action, RecaptchaTokenProvider tokenProvider,
            String tenantId) {
        this.call = call;
        this.action = action;
        this.tokenProvider = tokenProvider;
        this.tenantId = tenantId;
    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            return Tasks.forResult(task.getResult());
        }
        Exception exception = task.getException();
        if (exception instanceof FirebaseAuthException
                && ((FirebaseAuthException) exception).y0.endsWith("RECAPTCHA_TOKEN")) {
            return tokenProvider.fetchToken(tenantId, Boolean.TRUE, action).continueWithTask(call);
        }
        return Tasks.forException(exception);
    }
}
