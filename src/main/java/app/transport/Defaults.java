/*
 * Holds two shared `TaskDispatcher` instances, built from a null `Object` and a null
 * `IntStringBuilders`. The constructor throws `NullPointerException`, so the class holds only its
 * statics.
 */
package app.transport;

public final class Defaults {
    public static final TaskDispatcher DEFAULT = new TaskDispatcher((Object) null);
    public static final TaskDispatcher DEFAULT_WITH_LOCALE = new TaskDispatcher((util.IntStringBuilders) null);

    public Defaults() {
        throw null;
    }
}
