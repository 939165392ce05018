/*
 * Message holding a status code, a route and two repeated lists. Every generic operation goes
 * through a(int, Object), which returns a flag, schema info, new instances, the shared default or
 * a lazily created parser.
 */
package app.navigation.guidance;

import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.afw.bi;
import com.google.android.libraries.navigation.internal.afw.ck_2;
import com.google.android.libraries.navigation.internal.afw.cr;
import com.google.android.libraries.navigation.internal.afw.cv;

/** Lite protocol message with repeated step and alert fields. */
final public class NavigationStatusMessage extends aq<NavigationStatusMessage, NavigationStatusMessage.Builder> implements ck_2 {
    public static final NavigationStatusMessage defaultInstance = new NavigationStatusMessage();

    public int statusCode;
    public RouteDetails route;
    /**
     * Both lists start as the shared cv.a instance rather than a new list per message.
     */
    public bi<RouteStep> steps = (bi<RouteStep>) (bi) cv.a;
    public bi<DialogClickListener> alerts = (bi<DialogClickListener>) (bi) cv.a;

    /** Builder for NavigationStatusMessage */
    public static final class Builder extends aq.a_2<NavigationStatusMessage, NavigationStatusMessage.Builder> implements ck_2 {
        public Builder() {
            super(defaultInstance);
        }
    }

    @Override
    public Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                // The info object names RouteStep and DialogClickListener alongside
                // defaultInstance.
                return aq.a(defaultInstance, "", new Object[]{"", "", RouteStep.class, "", "", DialogClickListener.class});
            case 4:
                return new NavigationStatusMessage();
            case 5:
                return new NavigationStatusMessage.Builder();
            case 6:
                return defaultInstance;
            case 7:
                // Double-checked locking: the volatile parser is read once without the lock, then
                // rechecked under the class lock, so racing threads all receive the single parser
                // created.
                cr dummy = parser;
                if (dummy == null) {
                    synchronized (NavigationStatusMessage.class) {
                        dummy = parser;
                        if (dummy == null) {
                            parser = dummy = new aq.c_2<>(defaultInstance);
                        }
                    }
                }
                return dummy;
            default:
                // Any code outside 1 to 7 throws.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs after defaultInstance is assigned, because static initializers run in textual
        // order, so aq.a receives a non-null instance.
        aq.a(NavigationStatusMessage.class, defaultInstance);
    }

    private static volatile cr<NavigationStatusMessage> parser;
}
