package app.libraries;

/**
 * Provides a user agent string.
 */
public interface UserAgentProvider {

  /**
   * Returns the string sent as the user agent.
   */
  String getUserAgent();
}
