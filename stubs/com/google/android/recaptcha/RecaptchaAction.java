// Stand-in for the reCAPTCHA Enterprise SDK's action (the SDK is not served): the name of the user action that a
// reCAPTCHA token is asked for.
package com.google.android.recaptcha;

public final class RecaptchaAction {
    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public static RecaptchaAction custom(String customAction) {
        return new RecaptchaAction(customAction);
    }

    @Override
    public String toString() {
        return action;
    }
}
