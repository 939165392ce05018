/*
 * Abstract transport provider whose subclasses supply a level, refresh behaviour and a policy
 * name. Equality is by identity only. toString reports the policy together with a fixed priority
 * of 5 and availability true.
 */
package app.transport;

import strings.ToStringHelpers;

public abstract class LoadBalancerProvider extends ClientTransport {

    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    public abstract int getLevel();

    public ServiceConfigResult getConfig() {
        throw null;
    }

    public abstract void refresh();

    public abstract String getPolicy();

    @Override
    public final String toString() {
        ToStringHelpers.Helper helper = ToStringHelpers.forObject(this);
        helper.add(this.getPolicy(), "policy");
        helper.addInt(5, "priority");
        helper.addBoolean("available", true);
        return helper.toString();
    }
}
