/*
 * Passes the live note list and the refresh and delete actions straight through to NotesModel, and
 * holds the screen's empty-state flag.
 */
package com.selvera.ideabag2.viewmodels

import android.arch.lifecycle.LiveData
import android.databinding.ObservableField
import com.selvera.ideabag2.models.Note
import com.selvera.ideabag2.uimodels.NotesModel

class NotesViewModel(private val model: NotesModel = NotesModel()) {
    val notes: LiveData<List<Note>> = model.notes
    val showEmptyState = ObservableField<Boolean>(false)

    fun refreshNotes() = model.refreshNotes()

    fun deleteNote(note: Note) = model.deleteNote(note)
}
