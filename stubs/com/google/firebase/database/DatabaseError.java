/*
 * Stand-in for Firebase's DatabaseError (com.google.firebase:firebase-database), which no
 * registry here serves. The in-memory tree never fails, so nothing creates one yet.
 */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
