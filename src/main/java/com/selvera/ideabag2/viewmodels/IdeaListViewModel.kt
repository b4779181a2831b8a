/*
 * Supplies the idea list with the chosen category's ideas and with the bookmarks and notes stored
 * in Paper; both lists start empty, so isBookmarked, hasNote and progress report nothing until
 * refresh runs.
 */
package com.selvera.ideabag2.viewmodels

import android.databinding.ObservableField
import com.selvera.ideabag2.Global
import com.selvera.ideabag2.models.Bookmark
import com.selvera.ideabag2.models.Category
import com.selvera.ideabag2.models.Note
import io.paperdb.Paper
import java.util.ArrayList

class IdeaListViewModel {
    /**
     * Captured once, so later changes to Global.categoryClickIndex don't reach this instance.
     */
    private val categoryIndex = Global.categoryClickIndex
    val ideas: List<Category.Item> = Global.categories[categoryIndex].items
    /** How many of the ideas have a note. */
    val progress = ObservableField<Int>(0)
    private var bookmarks: List<Bookmark> = emptyList()
    private var notes: List<Note> = emptyList()

    /**
     * Reads the bookmarks and notes again, e.g. when the list comes back to the front.
     */
    fun refresh() {
        bookmarks = Paper.book().read<MutableList<Bookmark>>("bookmarks", ArrayList<Bookmark>())
        notes = Paper.book().read<MutableList<Note>>("notes", ArrayList<Note>())
        // For example, notes for ideas 1 and 3 of this category plus one for another category give
        // 2.
        progress.set(ideas.count { hasNote(it) })
    }

    fun isBookmarked(idea: Category.Item) = bookmarks.any { it.categoryId == categoryIndex && it.ideaId == idea.id }

    fun hasNote(idea: Category.Item) = notes.any { it.categoryId == categoryIndex && it.ideaId == idea.id }
}
