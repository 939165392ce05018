/*
 * Abstract receiver with a single callback, onEvent, which subclasses implement to handle each
 * event passed to it.
 */
package crash;

public abstract class CrashEventListener {
    public abstract void onEvent(com.google.android.libraries.navigation.internal.agi.a_2 event);
}
