package app.transport;

/**
 * Stand-in for the Driver SDK's builder of the request header that every Fleet Engine request carries (the copy's
 * name); the tree's header message {@link TokenConfig} has no fields, so the header is an empty one.
 */
public final class TokenConfigs {
  private TokenConfigs() {}

  public static TokenConfig createConfig() {
    return (TokenConfig) TokenConfig.newBuilder().build();
  }
}
