package runtime;

import reflection.ReflectedMember;

/** Hands out member references as reflected members. */
public final class References {
    private References() {}

    public static ReflectedMember wrap(MemberReference reference) {
        return reference;
    }
}
