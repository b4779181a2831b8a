/*
 * Stand-in for Firebase's FirebaseUser (com.google.firebase:firebase-auth): the user named by
 * FirebaseAuth's setting.
 */
package com.google.firebase.auth;

public class FirebaseUser {
    private final String email;

    FirebaseUser(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
