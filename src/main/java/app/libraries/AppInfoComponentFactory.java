/*
 * ComponentFactory with two behaviours, picked by kind. Kind 0 gets the app Context from the
 * container and builds a LibraryVersion under the stored name. Its version is the target SDK, the
 * minimum SDK, the device form factor or the installer package, chosen by the marker's int field.
 * Other kinds run another Component's own factory inside a trace section labelled with the name
 * and return that result.
 */
package app.libraries;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class AppInfoComponentFactory implements ComponentFactory {

  public final int kind;
  public final String name;

  /**
   * Holds a ComponentMarker for kind 0 and a Component otherwise; the cast in each path throws
   * ClassCastException on the wrong pairing.
   */
  public final Object target;

  public AppInfoComponentFactory(String str, int i, Object obj) {
    this.kind = i;
    this.name = str;
    this.target = obj;
  }

  // kind 0 builds a library version from platform info; any other kind traces another component's factory
  @Override
  public final Object create(ComponentContainer container) {
    switch (kind) {
      case 0:
        return platformInfoLibraryVersionOf(container);
      default:
        return libraryVersionOf(container);
    }
  }

  private Object libraryVersionOf(ComponentContainer container) {
    String name = this.name;
    Component component = (Component) target;
    try {
      // The finally block ends the section even when the wrapped factory throws, keeping begin and
      // end paired on this thread.
      Trace.beginSection(name);
      return component.getFactory().create(container);
    } finally {
      Trace.endSection();
    }
  }

  private Object platformInfoLibraryVersionOf(ComponentContainer container) {
    String name = this.name;
    LibraryVersionComponents.ComponentMarker marker = (LibraryVersionComponents.ComponentMarker) target;
    // Context.class must be available from the container; platformInfoComponent declares it as a
    // required dependency.
    Context context = container.get(Context.class);
    String value;
    switch (((y8.b_2) marker).y0) {
      case 12:
        {
          ApplicationInfo applicationInfo = context.getApplicationInfo();
          // A null ApplicationInfo gives an empty version rather than a failure.
          if (applicationInfo != null) {
            value = String.valueOf(applicationInfo.targetSdkVersion);
            break;
          }
          value = "";
          break;
        }
      case 13:
        {
          ApplicationInfo applicationInfo = context.getApplicationInfo();
          if (applicationInfo != null) {
            value = String.valueOf(applicationInfo.minSdkVersion);
            break;
          }
          value = "";
          break;
        }
      case 14:
        // Checks run in the order tv, watch, auto, embedded, and the first match wins; a device
        // with none of these features gets an empty value.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
          value = "tv";
          break;
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
          value = "watch";
          break;
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
          value = "auto";
          break;
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
          value = "embedded";
          break;
        }
        value = "";
        break;
      default:
        {
          // A null installer name, meaning none is recorded, falls through to an empty value.
          String installerPackageName = context.getPackageManager()
              .getInstallerPackageName(context.getPackageName());
          if (installerPackageName != null) {
            // Made safe for the user agent as Firebase Common's registrar does (its safeValue is
            // private): spaces and slashes become underscores.
            value = installerPackageName.replace(' ', '_').replace('/', '_');
            break;
          }
          value = "";
          break;
        }
    }
    // The empty-string fallbacks keep the version non-null, which LibraryVersionImpl's constructor
    // requires.
    return new LibraryVersionImpl(name, value);
  }
}
