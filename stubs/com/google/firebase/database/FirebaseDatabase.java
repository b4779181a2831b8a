/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no
 * registry here serves: one in-memory tree per process, with no server behind it.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** The tree: each node is a map from child key to a node or a leaf (String, Long, Double, Boolean). */
    final Map<String, Object> root = new LinkedHashMap<>();
    private long pushCount;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    /**
     * A key that no other push has had and that sorts after every earlier one.
     */
    synchronized String nextPushKey() {
        pushCount++;
        // Keys here are "-" followed by 13 time digits and 8 count digits, while Firebase's push
        // keys have 20 characters.
        return String.format(Locale.US, "-%013d%08d", System.currentTimeMillis(), pushCount);
    }
}
