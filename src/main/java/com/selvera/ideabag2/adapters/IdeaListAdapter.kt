/*
 * Adapter for idea rows. The list is fixed at construction, and the caller's lambdas decide marks
 * and clicks by position, so one adapter serves both a category's ideas and the bookmarks.
 */
package com.selvera.ideabag2.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvera.ideabag2.databinding.RowIdeaListBinding
import com.selvera.ideabag2.models.Category

/**
 * isBookmarked and hasNote tell, by position, which marks a row shows.
 */
class IdeaListAdapter(private val ideas: List<Category.Item>,
                      private val isBookmarked: (Int) -> Boolean,
                      private val hasNote: (Int) -> Boolean,
                      private val onClick: (Int) -> Unit) : RecyclerView.Adapter<IdeaListAdapter.Holder>() {

    class Holder(val binding: RowIdeaListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(RowIdeaListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = ideas.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.idea = ideas[position]
        // The mark lambdas run on every bind, so notifyDataSetChanged is enough to pick up new
        // bookmark or note state.
        holder.binding.bookmarkIndicator.visibility = if (isBookmarked(position)) View.VISIBLE else View.GONE
        // Both visibilities are set both ways, so recycled rows never keep a stale mark.
        holder.binding.progressState.visibility = if (hasNote(position)) View.VISIBLE else View.GONE
        holder.binding.executePendingBindings()
        // The position is read at click time and is NO_POSITION (-1) for a row that has been
        // removed.
        holder.binding.root.setOnClickListener { onClick(holder.adapterPosition) }
    }
}
