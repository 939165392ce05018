package app.dialog;

/** What hosts a message dialog; FragmentStore keeps one beside the dialog it hosts. */
public interface DialogHost {
}
