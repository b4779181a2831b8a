/*
 * Holds the submit form's three fields and writes them, together with the given category, to the
 * Firebase Realtime Database.
 */
package com.selvera.ideabag2.viewmodels

import android.databinding.ObservableField
import com.google.firebase.database.FirebaseDatabase
import com.selvera.ideabag2.extensions.getEmpty

class SubmitIdeaViewModel {
    val ideaTitle = ObservableField<String>(String.getEmpty())
    val ideaDetails = ObservableField<String>(String.getEmpty())
    val authorName = ObservableField<String>(String.getEmpty())

    /**
     * Pushes the idea as a new child of "submissions".
     */
    fun submit(category: String) {
        // push creates a new unique key, so each submit adds a record instead of replacing one;
        // the returned write task isn't awaited.
        FirebaseDatabase.getInstance().reference.child("submissions").push().setValue(hashMapOf(
                "category" to category,
                "title" to ideaTitle.get(),
                "details" to ideaDetails.get(),
                "author" to authorName.get()))
    }
}
