/*
 * Publishes the stored notes as LiveData, keeping the mutable list in _notes that each change
 * edits, writes back under "notes" and republishes.
 */
package com.selvera.ideabag2.uimodels

import android.arch.lifecycle.MutableLiveData

import com.selvera.ideabag2.models.Note

import io.paperdb.Paper

import java.util.ArrayList

class NotesModel{
    var notes = MutableLiveData<List<Note>>()

    var _notes = Paper.book().read<MutableList<Note>>("notes", ArrayList<Note>())

    init {
        notes.value = _notes
    }

    fun deleteNote(note:Note){
        // Matches on categoryId and ideaId only, so other fields of note need not agree.
        val existingNote = _notes.firstOrNull {
            it.categoryId == note.categoryId &&
                    it.ideaId == note.ideaId
        }
        existingNote?.let{
            _notes.remove(existingNote)
        }
        Paper.book().write("notes", _notes)
        notes.value = _notes
    }

    fun refreshNotes(){
        // Swaps in a fresh list from storage, picking up notes saved by other models.
        _notes = Paper.book().read<MutableList<Note>>("notes", ArrayList<Note>())
        notes.value = _notes
    }

}
