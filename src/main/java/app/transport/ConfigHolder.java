package app.transport;

import prefs.Settings;

public final class ConfigHolder {
  public final Settings settings;
  
  public ConfigHolder(Settings settings) {
    this.settings = settings;
  }
}
