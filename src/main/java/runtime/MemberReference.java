/*
 * An immutable record of a class member that ReflectedMember callers read by name, signature and
 * owner.
 */
package runtime;

import reflection.ReflectedMember;

/** A reference to a member of a class: its name, JVM signature, flags and owner. */
public final class MemberReference implements ReflectedMember {
    private final String name;
    private final int flags;
    private final String signature;
    private final Class<?> owner;

    public MemberReference(String name, int flags, String signature, Class<?> owner) {
        this.name = name;
        this.flags = flags;
        this.signature = signature;
        this.owner = owner;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getSignature() {
        return signature;
    }

    @Override
    public Class<?> getOwner() {
        return owner;
    }

    /**
     * The flags are exposed only here, because ReflectedMember has no getter for them.
     */
    public int getFlags() {
        return flags;
    }

    @Override
    public String toString() {
        return owner.getName() + "." + name + " " + signature;
    }
}
