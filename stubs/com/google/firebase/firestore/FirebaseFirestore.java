// Stand-in for Firebase Firestore (not served): keeps documents in memory and calls snapshot listeners for real.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private final Map<String, CollectionReference> collections = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /** The collection at a path such as "drivers" or "drivers/101/jobevents". */
    public synchronized CollectionReference collection(String path) {
        CollectionReference collection = collections.get(path);
        if (collection == null) {
            collection = new CollectionReference(this, path);
            collections.put(path, collection);
        }
        return collection;
    }
}
