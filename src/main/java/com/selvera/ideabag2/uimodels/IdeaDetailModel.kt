/*
 * Keeps the note and bookmark state of the currently selected idea, stored with Paper under the
 * "notes" and "bookmarks" keys. Notes are reread from storage on every call, while bookmarks are
 * loaded once and every change rewrites the whole list. A record belongs to the idea when its
 * categoryId equals Global.categoryClickIndex and its ideaId equals idea.id.
 */
package com.selvera.ideabag2.uimodels

import com.selvera.ideabag2.Global
import com.selvera.ideabag2.models.Bookmark
import com.selvera.ideabag2.models.Category
import com.selvera.ideabag2.models.Note

import io.paperdb.Paper

import java.util.ArrayList

class IdeaDetailModel{
    /**
     * Resolved once at construction, so both Global indices must already point at a valid item,
     * and later changes to them do not update idea.
     */
    var idea: Category.Item = Global.categories[Global.categoryClickIndex].items[Global.ideaClickIndex]
    /**
     * Cached copy, empty when the key is missing; isBookmarked and both bookmark writers work on
     * this list.
     */
    var bookmarks = Paper.book().read<MutableList<Bookmark>>("bookmarks", ArrayList<Bookmark>())

    fun getNote(): Note? {
        val notes = Paper.book().read<MutableList<Note>>("notes", ArrayList<Note>())
        //if no matching note, will return null
        return notes.firstOrNull { it.categoryId == Global.categoryClickIndex && it.ideaId == idea.id }
    }

    fun saveNote(note: Note) {
        val notes = Paper.book().read<MutableList<Note>>("notes", ArrayList<Note>())
        //safely find matching note from the notes list
        val existingNote = notes.firstOrNull { it.categoryId == Global.categoryClickIndex && it.ideaId == idea.id }
        if (existingNote == null) {
            notes.add(note)
        } else {
            // Replaces the note in place, so saving again overwrites rather than adding a second
            // note for the idea.
            notes.set(notes.indexOf(existingNote), note)
        }
        Paper.book().write("notes", notes)
    }

    fun deleteNote() {
        val notes = Paper.book().read<MutableList<Note>>("notes", ArrayList<Note>())
        val note = notes.firstOrNull { it.categoryId == Global.categoryClickIndex && it.ideaId == idea.id }
        note?.let {
            notes.remove(note)
        }
        Paper.book().write("notes", notes)
    }

    fun isBookmarked ():Boolean{
        return bookmarks.any {
            it.categoryId == Global.categoryClickIndex &&
                    it.ideaId == idea.id
        }
    }

    fun removeBookmark(){
        val bookmark = bookmarks.firstOrNull {
            it.categoryId == Global.categoryClickIndex &&
                    it.ideaId == idea.id
        }
        bookmark?.let {
            bookmarks.remove(bookmark)
        }
        Paper.book().write("bookmarks",bookmarks)
    }

    fun addBookmark(){
        // Appends unconditionally: a repeated call stores a second matching entry, and
        // removeBookmark drops only the first.
        bookmarks.add( Bookmark(Global.categoryClickIndex, idea.id) )
        Paper.book().write("bookmarks", bookmarks)
    }
}
