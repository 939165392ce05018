package app.transport;

import android.content.Context;

/** Holds a name taken from settings, resolved through the context when enabled. */
public final class ResolvedName {
  public static volatile com.google.common.collect.ImmutableMap cache;

  public static final Object lock = new Object();

  /**
   * Takes the label of the given settings; when the settings are enabled, the label is resolved
   * through the context first.
   */
  public ResolvedName(Context context, DeviceSettings configurationInstance) {
    if (configurationInstance.getEnabled()) {
      String resourceTypeName = configurationInstance.getLabel();
      resolvedName = ResourceNames.resolve(context, resourceTypeName);
    } else {
      resolvedName = configurationInstance.getLabel();
    }
  }

  /**
   * The resolved name.
   */
  public final String resolvedName;
}
