// Stand-in for the rules of MobStore's android: file URIs that the copied PhenotypeConfigUri names: the form of a
// module name, the module names kept for the library itself, and the account that a URI names when none is given.
package app.transport;

import android.accounts.Account;
import com.google.common.collect.ImmutableSet;
import java.util.Set;
import java.util.regex.Pattern;

public final class ModuleRules {
  public static final Pattern MODULE_PATTERN = Pattern.compile("[a-z]+(_[a-z]+)*");
  public static final Set<String> RESERVED_MODULES =
      ImmutableSet.of("default", "unused", "special", "reserved", "shared", "virtual", "managed");
  public static final Account DEFAULT_ACCOUNT = SharedAccountHolder.SHARED_ACCOUNT;

  private ModuleRules() {}
}
