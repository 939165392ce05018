package app.codes;

import android.util.SparseArray;

/** The table of Firebase Auth error codes by number; no file of the tree puts an entry in it or reads one. */
public final class ErrorCodeTable {
    public static final SparseArray entries = new SparseArray();

    private ErrorCodeTable() {
    }
}
