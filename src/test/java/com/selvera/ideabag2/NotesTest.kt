/*
 * Runs the notes screen over two stored notes from different categories. It lists them, opens one
 * in the detail screen, edits one through the add-note screen and deletes both until the empty
 * view shows. The view and edit buttons point Global at the note's category and at the position of
 * the idea with the note's id. Storage is checked at the end.
 */
package com.selvera.ideabag2

import android.view.View
import com.selvera.ideabag2.activities.AddNoteActivity
import com.selvera.ideabag2.activities.IdeaDetailActivity
import com.selvera.ideabag2.activities.NotesActivity
import com.selvera.ideabag2.databinding.ActivityAddNoteBinding
import com.selvera.ideabag2.databinding.ActivityNotesBinding
import com.selvera.ideabag2.models.Note
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotesTest {

    @Test
    fun listViewEditAndDeleteNotes() {
        useTestCategories()
        Paper.book().write("notes", arrayListOf(Note(0, 10, "First", "one"), Note(2, 20, "Second", "two")))
        val controller = Robolectric.buildActivity(NotesActivity::class.java).setup()
        val notes = controller.get()
        val binding = notes.binding<ActivityNotesBinding>()
        var rows = binding.notesRecyclerView.rows()
        // Rows follow the stored order.
        assertEquals(listOf("First", "Second"), rows.map { it.text(R.id.textView2) })
        assertEquals("two", rows[1].text(R.id.noteContent))
        assertEquals(View.GONE, binding.empty!!.visibility)

        // The idea is found by its id: id 20 stands at index 2.
        rows[1].findViewById<View>(R.id.viewNoteBtn)!!.performClick()
        assertEquals(2, Global.categoryClickIndex)
        assertEquals(2, Global.ideaClickIndex)
        assertEquals(IdeaDetailActivity::class.java.name, shadowOf(notes).nextStartedActivity.component!!.className)

        rows[0].findViewById<View>(R.id.editNoteBtn)!!.performClick()
        // Note(0, 10) maps to category 0 and index 1, where id 10 stands.
        assertEquals(0, Global.categoryClickIndex)
        assertEquals(1, Global.ideaClickIndex)
        val editor = Robolectric.buildActivity(AddNoteActivity::class.java, shadowOf(notes).nextStartedActivity).setup().get()
        val editorBinding = editor.binding<ActivityAddNoteBinding>()
        // Update on the save button shows the editor opened in edit mode.
        assertEquals("Update", editorBinding.saveBtn.text.toString())
        editorBinding.noteTitle.setText("First, changed")
        editorBinding.saveBtn.performClick()
        // The list is resumed so it reads the edited note back.
        controller.pause().resume()
        idle()
        rows = binding.notesRecyclerView.rows()
        assertEquals(listOf("First, changed", "Second"), rows.map { it.text(R.id.textView2) })

        rows[0].findViewById<View>(R.id.deleteNoteBtn)!!.performClick()
        // Deleting updates the list without a resume.
        idle()
        rows = binding.notesRecyclerView.rows()
        assertEquals(listOf("Second"), rows.map { it.text(R.id.textView2) })
        // After the first delete, the remaining row is at position 0.
        rows[0].findViewById<View>(R.id.deleteNoteBtn)!!.performClick()
        idle()
        assertEquals(View.VISIBLE, binding.empty!!.visibility)
        assertEquals(View.GONE, binding.notesRecyclerView.visibility)
        // Storage ends empty, not just the screen.
        assertEquals(emptyList<Note>(), Paper.book().read("notes", ArrayList<Note>()))
    }
}
