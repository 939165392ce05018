package views;

/** The shared-element transition name given to a view. */
public final class TransitionName {
    public final String name;

    public TransitionName(String name) {
        this.name = name;
    }
}
