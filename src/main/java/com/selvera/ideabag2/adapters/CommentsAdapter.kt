/*
 * Adapter whose comment list is replaced whole. Assigning comments redraws every row, and each row
 * binds one Comment and shows or hides its delete button.
 */
package com.selvera.ideabag2.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvera.ideabag2.databinding.RowCommentBinding
import com.selvera.ideabag2.models.Comment

/**
 * Only comments written by userEmail show their delete button. onDelete gets the comment and its
 * position in the list.
 */
class CommentsAdapter(private val userEmail: String?,
                      private val onDelete: (Comment, Int) -> Unit) : RecyclerView.Adapter<CommentsAdapter.Holder>() {

    /**
     * The setter calls notifyDataSetChanged, so callers only assign a new list; there are no
     * per-item change animations.
     */
    var comments: List<Comment> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val binding: RowCommentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(RowCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = comments.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val comment = comments[position]
        holder.binding.comment = comment
        holder.binding.executePendingBindings()
        // Visibility is set both ways on every bind, so a recycled row never keeps a delete button
        // from an earlier comment.
        holder.binding.deleteBtn.visibility = if (userEmail != null && comment.author == userEmail) View.VISIBLE else View.GONE
        // The comment is captured when the row is bound, while the position is read at click time
        // and is NO_POSITION (-1) if the row was removed.
        holder.binding.deleteBtn.setOnClickListener { onDelete(comment, holder.adapterPosition) }
    }
}
