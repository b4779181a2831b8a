/*
 * Lists the saved notes and lets each one be viewed, edited or deleted. View and edit first point
 * Global at the note's idea with selectIdea, because IdeaDetailActivity and AddNoteActivity read
 * the idea from there. onResume reloads the notes, so edits made on those screens appear on
 * return. The LiveData observer pushes each list into the adapter and sets the empty state.
 */
package com.selvera.ideabag2.activities

import android.arch.lifecycle.Observer
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import com.selvera.ideabag2.R
import com.selvera.ideabag2.adapters.NotesAdapter
import com.selvera.ideabag2.databinding.ActivityNotesBinding
import com.selvera.ideabag2.models.Note
import com.selvera.ideabag2.viewmodels.NotesViewModel

class NotesActivity : AppCompatActivity() {
    private val viewmodel = NotesViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityNotesBinding = DataBindingUtil.setContentView(this, R.layout.activity_notes)
        setSupportActionBar(binding.toolbar as Toolbar)
        binding.viewmodel = viewmodel
        // The callbacks receive the Note itself, so they never depend on row positions.
        val adapter = NotesAdapter(
                { note ->
                    selectIdea(note.categoryId, note.ideaId)
                    startActivity(Intent(this, IdeaDetailActivity::class.java))
                },
                { note ->
                    selectIdea(note.categoryId, note.ideaId)
                    startActivity(Intent(this, AddNoteActivity::class.java).putExtra(AddNoteActivity.EXTRA_EDIT_MODE, true))
                },
                { note -> viewmodel.deleteNote(note) })
        binding.notesRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.notesRecyclerView.adapter = adapter
        // The observer is bound to this activity's lifecycle, so it receives updates only while
        // the activity is started and is removed on destroy.
        viewmodel.notes.observe(this, Observer<List<Note>> { notes ->
            adapter.notes = notes.orEmpty()
            // The empty state is derived from the list just assigned, so a null emission also
            // shows it.
            viewmodel.showEmptyState.set(adapter.notes.isEmpty())
        })
    }

    override fun onResume() {
        super.onResume()
        // This also runs after onCreate, so the first load comes from here too.
        viewmodel.refreshNotes()
    }
}
