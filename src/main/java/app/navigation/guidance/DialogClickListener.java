package app.navigation.guidance;

/** One alert of a navigation status message (its repeated alerts); nothing in the tree reads one. */
public final class DialogClickListener {
}
