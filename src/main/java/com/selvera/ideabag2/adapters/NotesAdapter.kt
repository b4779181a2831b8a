/*
 * Adapter for notes with view, edit and delete buttons on each row; each callback receives the
 * Note itself, not a position. Assigning notes replaces the whole list and redraws every row.
 */
package com.selvera.ideabag2.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvera.ideabag2.databinding.RowNotesBinding
import com.selvera.ideabag2.models.Note

class NotesAdapter(private val onView: (Note) -> Unit,
                   private val onEdit: (Note) -> Unit,
                   private val onDelete: (Note) -> Unit) : RecyclerView.Adapter<NotesAdapter.Holder>() {

    /**
     * The list starts empty, so no rows show until the owner assigns the first list.
     */
    var notes: List<Note> = emptyList()
        set(value) {
            field = value
            // notifyDataSetChanged redraws every row after each assignment, with no per-item
            // diffing.
            notifyDataSetChanged()
        }

    class Holder(val binding: RowNotesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(RowNotesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = notes.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val note = notes[position]
        holder.binding.note = note
        holder.binding.executePendingBindings()
        // Each bind replaces all three listeners with ones capturing the current note, so a
        // recycled row never acts on an earlier note.
        holder.binding.viewNoteBtn.setOnClickListener { onView(note) }
        holder.binding.editNoteBtn.setOnClickListener { onEdit(note) }
        holder.binding.deleteNoteBtn.setOnClickListener { onDelete(note) }
    }
}
