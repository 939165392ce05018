/*
 * An abstract step that names a source Context2 and applies a change from a source to a target
 * context. getTarget throws unless a subclass overrides it.
 */
package app.transport;

public abstract class Transition {
    public abstract Context2 getSource();

    public Context2 getTarget(Context2 source) {
        throw null;
    }

    public abstract void apply(Context2 source, Context2 target);
}
