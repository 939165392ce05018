// Stand-in for the Phenotype client's name resolution as the Driver SDK copies it (not in the tree): a configuration
// name may stand for a string resource of the app; resolving it gives that resource's text, or the name itself
// when the app has no string of that name.
package app.transport;

import android.content.Context;

public final class ResourceNames {
  private ResourceNames() {}

  public static String resolve(Context context, String name) {
    int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
    return id == 0 ? name : context.getString(id);
  }
}
