/*
 * Holds one Settings reference, fixed at construction because the field is final.
 */
package app.transport;

public final class ConfigHolder {
  public final Settings settings;
  
  public ConfigHolder(Settings settings) {
    this.settings = settings;
  }
}
