/*
 * Stand-in for Firebase's DataSnapshot (com.google.firebase:firebase-database), which no registry
 * here serves: a copy of the data at one path when it was read.
 */
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
