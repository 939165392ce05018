/*
 * Pairs a non-empty type name with a numeric id and an optional description. create derives the
 * name from a Class and draws ids from a shared counter, and toString renders all three for logs.
 */
package app.transport;

import static app.transport.Checks.checkNotNull;
import static app.transport.Checks.checkState;

import java.util.concurrent.atomic.AtomicLong;

public final class NamedTypeId {
    public final String typeName;
    public final long id;
    public final String description;

    public NamedTypeId(String typeName, String description, long id) {
        checkNotNull(typeName, "typeName");
        checkState("empty type", !typeName.isEmpty());
        this.typeName = typeName;
        this.description = description;
        this.id = id;
    }

    /**
     * Shared by every create call; incrementAndGet makes ids start at 1 and stay distinct across
     * threads.
     */
    public static final AtomicLong nextId = new AtomicLong();

    public static NamedTypeId create(Class type, String optionalHint) {
        String className = type.getSimpleName();
        // Anonymous classes have an empty simple name, so the package prefix and its dot are cut
        // from the binary name: for app.transport.Foo$1, 13+1=14 chars go, leaving Foo$1.
        if (className.isEmpty()) {
            className = type.getName().substring(type.getPackage().getName().length() + 1);
        }
        long id = nextId.incrementAndGet();
        return new NamedTypeId(className, optionalHint, id);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Gives e.g. Foo<1>, with ": (hint)" appended only when a description is present.
        sb.append(typeName + "<" + id + ">");
        if (description != null) {
            sb.append(": (");
            sb.append(description);
            sb.append(')');
        }
        return sb.toString();
    }
}
