/*
 * This screen only wires the binding and closes; AddNoteViewModel owns loading and saving the
 * note. Callers choose edit mode through the extra, and otherwise the screen starts from the
 * viewmodel's initial state.
 */
package com.selvera.ideabag2.activities

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import com.selvera.ideabag2.R
import com.selvera.ideabag2.databinding.ActivityAddNoteBinding
import com.selvera.ideabag2.viewmodels.AddNoteViewModel

/**
 * Writes the note of the idea that Global points at. With EXTRA_EDIT_MODE it starts from that
 * note.
 */
class AddNoteActivity : AppCompatActivity() {
    private val viewmodel = AddNoteViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityAddNoteBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_note)
        setSupportActionBar(binding.toolbar as Toolbar)
        // A missing extra defaults to false, so a plain launch from the add button never calls
        // startEditing.
        if (intent.getBooleanExtra(EXTRA_EDIT_MODE, false)) {
            viewmodel.startEditing()
        }
        // The viewmodel is bound after startEditing, so the layout's first pass reads the state
        // left by edit mode.
        binding.viewmodel = viewmodel
        binding.saveBtn.setOnClickListener {
            viewmodel.saveNote()
            // The screen closes right after saving, and IdeaDetailActivity.onResume calls
            // refreshNote, so the saved note shows there on return.
            finish()
        }
    }

    companion object {
        const val EXTRA_EDIT_MODE = "editMode"
    }
}
