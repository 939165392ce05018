package app.auth;

/** The password check of PasswordCredential: a password is text that is not empty. */
final class CredentialValidator {
    private CredentialValidator() {
    }

    static String validate(String password) {
        if (password == null || password.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return password;
    }
}
