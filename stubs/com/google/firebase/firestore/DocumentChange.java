// Stand-in for Firebase Firestore (not served): one changed document of a snapshot.
package com.google.firebase.firestore;

public class DocumentChange {
    public enum Type { ADDED, MODIFIED, REMOVED }

    private final Type type;
    private final QueryDocumentSnapshot document;

    DocumentChange(Type type, QueryDocumentSnapshot document) {
        this.type = type;
        this.document = document;
    }

    public QueryDocumentSnapshot getDocument() {
        return document;
    }
}
