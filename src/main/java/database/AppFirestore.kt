/*
 * Hands out the app's Firestore collections from one wrapped instance.
 */
package database

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore

/**
 * The app's Firestore collections.
 */
class AppFirestore(private val firestore: FirebaseFirestore) {
    fun drivers(): CollectionReference = firestore.collection("drivers")
}

/**
 * Builds the wrapper on the default Firebase app's Firestore instance.
 */
fun appFirestore(): AppFirestore = AppFirestore(FirebaseFirestore.getInstance())
