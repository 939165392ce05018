package app.auth;

/** The shared time provider, made once by ProcessDeathHelper. */
public final class TimeProvider {
    public static TimeProvider instance;
}
