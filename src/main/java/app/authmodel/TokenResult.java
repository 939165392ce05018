package app.authmodel;

/** The access token that TokenProvider2.getAccessToken delivers. */
public class TokenResult {
}
