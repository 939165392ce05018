// Stand-in for the window-insets helper of Material's bottom sheet (not under this name in the served library): the
// listener type that app.bottomsheet.DismissCallback implements. DismissCallback, its only user, calls no member of it.
package util;

public final class InsetsHelper {
    public interface Listener {
    }
}
