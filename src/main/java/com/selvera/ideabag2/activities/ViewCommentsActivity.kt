/*
 * Loads the comments on the selected idea, keyed by the idea's id and its category index, and lets
 * the user post a comment or delete their own. The signed-in user's email from FirebaseAuth
 * decides which rows show a delete button; with no user it is null and no row does. A LiveData
 * observer feeds each list to the adapter and sets the empty state.
 */
package com.selvera.ideabag2.activities

import android.arch.lifecycle.Observer
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import com.google.firebase.auth.FirebaseAuth
import com.selvera.ideabag2.Global
import com.selvera.ideabag2.R
import com.selvera.ideabag2.adapters.CommentsAdapter
import com.selvera.ideabag2.databinding.ActivityViewCommentsBinding
import com.selvera.ideabag2.models.Comment
import com.selvera.ideabag2.viewmodels.CommentsViewModel

/**
 * The comments on the idea that Global points at.
 */
class ViewCommentsActivity : AppCompatActivity() {
    private val viewmodel = CommentsViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityViewCommentsBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_comments)
        setSupportActionBar(binding.toolbar as Toolbar)
        binding.viewmodel = viewmodel
        // The email is read once here, so the rows keep using it for the life of this screen.
        val adapter = CommentsAdapter(FirebaseAuth.getInstance().currentUser?.email) { comment, position ->
            viewmodel.deleteComment(comment.id, position)
        }
        binding.commentsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.commentsRecyclerView.adapter = adapter
        viewmodel.comments.observe(this, Observer<List<Comment>> { comments ->
            adapter.comments = comments.orEmpty()
            // orEmpty maps a null list to an empty one, which shows the empty state.
            viewmodel.showEmptyState.set(adapter.comments.isEmpty())
        })
        binding.commentBtn.setOnClickListener { viewmodel.postComment() }
        // An out-of-range index in Global throws here, for example the -1 that selectIdea can
        // store.
        val idea = Global.categories[Global.categoryClickIndex].items[Global.ideaClickIndex]
        // An idea is identified by its own id plus the category index, the same pair that notes
        // and bookmarks store.
        viewmodel.loadComments(idea.id, Global.categoryClickIndex)
    }
}
