package app.auth;

/** Told of changes of the ID token; TokenProvider2.addIdTokenListener registers one. */
public interface TokenListener {
}
