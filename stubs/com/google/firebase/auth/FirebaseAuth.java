/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), a sign-in service
 * that is not rebuilt here: the signed-in user's email comes from the system property
 * firebase.auth.email, and there is no user while it is unset.
 */
package com.google.firebase.auth;

public class FirebaseAuth {
    public static final String EMAIL_PROPERTY = "firebase.auth.email";
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        String email = System.getProperty(EMAIL_PROPERTY);
        // An empty property also gives no user, while Firebase returns whoever signed in.
        return email == null || email.isEmpty() ? null : new FirebaseUser(email);
    }
}
