/*
 * Exposes the current idea and its note to the detail screen, and turns the note and bookmark
 * actions into IdeaDetailModel calls.
 */
package com.selvera.ideabag2.viewmodels

import android.databinding.ObservableField
import com.selvera.ideabag2.models.Category
import com.selvera.ideabag2.models.Note
import com.selvera.ideabag2.uimodels.IdeaDetailModel

class IdeaDetailViewModel(private val model: IdeaDetailModel = IdeaDetailModel()) {
    val idea = ObservableField<Category.Item>(model.idea)
    /** The idea's note, or null when it has none. */
    val note = ObservableField<Note>()

    fun refreshNote() = note.set(model.getNote())

    fun deleteNote() {
        model.deleteNote()
        // Reading the note again after the delete lets bound views follow what the model now
        // holds.
        refreshNote()
    }

    fun isBookmarked() = model.isBookmarked()

    fun toggleBookmark() {
        if (model.isBookmarked()) model.removeBookmark() else model.addBookmark()
    }
}
