// Firestore's SQLite persistence under an invented name (Firestore is not served): the row readers read this
// class's marker, which makes sure the store's class is loaded before a cursor is read.
package storage;

public final class SqliteStore {
    private SqliteStore() {}

    public static int marker;
}
