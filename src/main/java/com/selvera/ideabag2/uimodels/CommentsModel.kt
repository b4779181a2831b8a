/*
 * Reads, adds and deletes the comments of one idea in a Firebase Realtime Database under
 * "<categoryId>C-<ideaId>I/comments" and publishes them through LiveData. deleteComment and
 * postComment use the path set by the latest getComments call. All three methods edit _comments
 * and then assign it to comments.
 */
package com.selvera.ideabag2.uimodels

import android.arch.lifecycle.MutableLiveData
import com.selvera.ideabag2.extensions.getEmpty
import com.selvera.ideabag2.models.Comment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class CommentsModel {
    private val ref: DatabaseReference

    val comments : MutableLiveData<List<Comment>> = MutableLiveData()
    /**
     * comments.value is set to this same list instance, so later edits to it also change what
     * observers hold.
     */
    val _comments = mutableListOf<Comment>()
    private var dataId = String.getEmpty()

    init {
        ref = FirebaseDatabase.getInstance().reference
    }

    fun getComments(ideaId: Int, categoryId: Int, onComplete : (Int) -> Unit){
        _comments.clear()
        dataId = getDataId(ideaId, categoryId)

        // Reads once, with no live updates. On cancel the callback still gets the count, which is
        // 0 because the list was just cleared.
        ref.child("$dataId/comments").addListenerForSingleValueEvent(object: ValueEventListener {
            override fun onCancelled(error: DatabaseError?) {
                onComplete(_comments.size)
            }

            override fun onDataChange(snapshot: DataSnapshot){
                if(snapshot.value != null ){
                    for((key,value) in (snapshot.value as HashMap<String,HashMap<String,Any>>)){
                        // Each child key becomes the comment id. The casts expect author and
                        // comment as strings and created as a Long.
                        _comments.add(0,Comment(key,value["author"] as String,value["comment"] as String, value["created"] as Long ))
                    }

                }
                // Sorted by creation time, so a position in the shown list indexes _comments too.
                _comments.sortBy { it.created }
                comments.value = _comments
                onComplete(_comments.size)
            }

        })
    }

    /**
     * For example, ideaId 7 and categoryId 3 give "3C-7I".
     */
    private fun getDataId(ideaId:Int,categoryId: Int) = "${categoryId}C-${ideaId}I"

    fun deleteComment(id : String, position : Int){
        // position must be the comment's index in _comments. The local copy is removed only after
        // the server reports no error.
        ref.child("$dataId/comments/$id").removeValue(object : DatabaseReference.CompletionListener{
            override fun onComplete(e: DatabaseError?, reference: DatabaseReference?) {
                if(e?.message == null) {// No error: drop the comment locally as well
                    _comments.removeAt(position)
                    comments.value = _comments
                }

            }
        })

    }

    fun postComment(commentContent: String){
        val commentPostRef = ref.child("$dataId/comments")
        // push() creates a new unique child key. The comment is added locally at once, without
        // waiting for the write to finish.
        val newPostKey = commentPostRef.push().key
        // The !! throws if no user is signed in or the user has no email.
        val comment = Comment(newPostKey, FirebaseAuth.getInstance().currentUser?.email!!,commentContent, System.currentTimeMillis() )
        commentPostRef.child(newPostKey).setValue(comment)
        _comments.add(comment)
        comments.value = _comments
    }


}
