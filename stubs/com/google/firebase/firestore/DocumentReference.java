// Stand-in for Firebase Firestore (not served): a reference to one in-memory document.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final CollectionReference parent;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, CollectionReference parent, String id) {
        this.firestore = firestore;
        this.parent = parent;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public CollectionReference collection(String name) {
        return firestore.collection(parent.getPath() + "/" + id + "/" + name);
    }

    /** Writes the document, which reaches the collection's listeners. */
    public void set(Map<String, Object> data) {
        parent.write(id, data);
    }
}
