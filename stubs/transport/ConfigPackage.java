// Stand-in for Phenotype's configuration-package naming (not in the tree): a library's configuration package is kept
// apart per host app as "<package>#<host app's package>".
package transport;

import android.content.Context;

public final class ConfigPackage {
  private ConfigPackage() {}

  public static String resolve(Context context, String configPackage) {
    return configPackage + "#" + context.getPackageName();
  }
}
