/*
 * RecyclerView adapter over a fixed list of categories. Each row binds one Category and reports
 * taps by position.
 */
package com.selvera.ideabag2.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvera.ideabag2.databinding.RowCategoryBinding
import com.selvera.ideabag2.models.Category

class CategoryAdapter(private val categories: List<Category>, private val onClick: (Int) -> Unit) :
        RecyclerView.Adapter<CategoryAdapter.Holder>() {

    class Holder(val binding: RowCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(RowCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.category = categories[position]
        // The row is written immediately rather than on the next frame, so a recycled row never
        // briefly shows the previous category.
        holder.binding.executePendingBindings()
        // adapterPosition is read at click time, so it reflects moves made since binding. It is
        // NO_POSITION (-1) if the row has been removed.
        holder.binding.root.setOnClickListener { onClick(holder.adapterPosition) }
    }
}
