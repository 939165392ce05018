/*
 * Minimal transport with no state: it reports the default logger and prints only its class name.
 * Both constructors do nothing, and the int argument is ignored.
 */
package app.transport;

import strings.ToStringHelpers;

public final class EmptyMessage3 extends ClientTransport {
    @Override
    public final Logger2 getLogger() {
        return Logger2.DEFAULT;
    }

    @Override
    public final String toString() {
        ToStringHelpers.Helper helper = ToStringHelpers.forClass(EmptyMessage3.class);
        return helper.toString();
    }

    public EmptyMessage3() {}

    public EmptyMessage3(int i) {}
}
