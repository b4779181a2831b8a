/*
 * Backs the note form for the current idea: startEditing copies an existing note into the fields
 * and turns on edit mode, and saveNote hands IdeaDetailModel a Note built from them.
 */
package com.selvera.ideabag2.viewmodels

import android.databinding.ObservableField
import com.selvera.ideabag2.Global
import com.selvera.ideabag2.extensions.getEmpty
import com.selvera.ideabag2.models.Note
import com.selvera.ideabag2.uimodels.IdeaDetailModel

class AddNoteViewModel(private val model: IdeaDetailModel = IdeaDetailModel()) {
    val isInEditMode = ObservableField<Boolean>(false)
    val title = ObservableField<String>(String.getEmpty())
    val details = ObservableField<String>(String.getEmpty())

    /**
     * Fills the fields from the idea's note, if it has one.
     */
    fun startEditing() {
        model.getNote()?.let {
            title.set(it.noteTitle)
            details.set(it.noteDetails)
            isInEditMode.set(true)
        }
    }

    /**
     * Null fields are stored as empty strings.
     */
    fun saveNote() = model.saveNote(Note(Global.categoryClickIndex, model.idea.id, title.get() ?: String.getEmpty(), details.get() ?: String.getEmpty()))
}
