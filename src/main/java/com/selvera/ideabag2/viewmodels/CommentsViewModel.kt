/*
 * Connects the comments screen to CommentsModel: comments passes the model's live list straight
 * through, while the observable fields hold the draft, the loading flag and the sign-in state.
 */
package com.selvera.ideabag2.viewmodels

import android.arch.lifecycle.LiveData
import android.databinding.ObservableField
import com.google.firebase.auth.FirebaseAuth
import com.selvera.ideabag2.extensions.getEmpty
import com.selvera.ideabag2.models.Comment
import com.selvera.ideabag2.uimodels.CommentsModel

class CommentsViewModel(private val model: CommentsModel = CommentsModel()) {
    val comments: LiveData<List<Comment>> = model.comments
    /** The comment being written. */
    val comment = ObservableField<String>(String.getEmpty())
    val showEmptyState = ObservableField<Boolean>(false)
    /**
     * Sign-in is read once, when the view model is created.
     */
    val isLoggedIn = ObservableField<Boolean>(FirebaseAuth.getInstance().currentUser != null)
    val isLoading = ObservableField<Boolean>(false)

    fun loadComments(ideaId: Int, categoryId: Int) {
        isLoading.set(true)
        // The flag stays set until the model calls back.
        model.getComments(ideaId, categoryId) { isLoading.set(false) }
    }

    fun postComment() {
        model.postComment(comment.get() ?: String.getEmpty())
        comment.set(String.getEmpty())
    }

    fun deleteComment(id: String, position: Int) = model.deleteComment(id, position)
}
