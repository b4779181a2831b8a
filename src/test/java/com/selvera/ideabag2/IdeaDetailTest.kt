/*
 * Drives the idea detail screen with category index 2 and idea index 1, whose idea has id 2,
 * through adding, editing and deleting its note and toggling its bookmark. Notes and bookmarks are
 * checked both in Paper storage and on screen. The add-note screen is run from the very intent the
 * detail screen started. Pausing and resuming a controller makes that screen read its state again,
 * as it would on returning to it.
 */
package com.selvera.ideabag2

import android.content.Intent
import android.support.v7.widget.Toolbar
import android.view.View
import com.selvera.ideabag2.activities.AddNoteActivity
import com.selvera.ideabag2.activities.IdeaDetailActivity
import com.selvera.ideabag2.activities.IdeaListActivity
import com.selvera.ideabag2.activities.ViewCommentsActivity
import com.selvera.ideabag2.databinding.ActivityAddNoteBinding
import com.selvera.ideabag2.databinding.ActivityIdeaDetailBinding
import com.selvera.ideabag2.databinding.ActivityIdeaListBinding
import com.selvera.ideabag2.models.Bookmark
import com.selvera.ideabag2.models.Note
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdeaDetailTest {

    @Before
    fun chooseIdea() {
        Global.categoryClickIndex = 2
        Global.ideaClickIndex = 1
    }

    /**
     * A missing key reads as an empty list, so after the delete an absent entry and an emptied one
     * both equal emptyList.
     */
    private fun notes() = Paper.book().read("notes", ArrayList<Note>())

    /** Runs the add-note screen that the detail screen asked for, typing a title and details. */
    private fun writeNote(request: Intent, title: String, details: String, expectedButton: String) {
        val activity = Robolectric.buildActivity(AddNoteActivity::class.java, request).setup().get()
        val binding = activity.binding<ActivityAddNoteBinding>()
        // The button reads Save for a new note and Update when editing an existing one.
        assertEquals(expectedButton, binding.saveBtn.text.toString())
        binding.noteTitle.setText(title)
        binding.noteDetail.setText(details)
        binding.saveBtn.performClick()
        // Saving is expected to close the form.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun addEditAndDeleteTheNote() {
        val controller = Robolectric.buildActivity(IdeaDetailActivity::class.java).setup()
        val detail = controller.get()
        val binding = detail.binding<ActivityIdeaDetailBinding>()
        assertEquals("Expense tracker", binding.itemTitle.text.toString())
        assertEquals(View.VISIBLE, binding.addNotefab.visibility)
        assertEquals(View.GONE, binding.noteHolder.visibility)

        binding.addNotefab.performClick()
        writeNote(shadowOf(detail).nextStartedActivity, "Plan", "Use a table", "Save")
        // Index 1 in category 2 is stored with the idea's id, 2, not with its index.
        assertEquals(listOf(Note(2, 2, "Plan", "Use a table")), notes())
        // Pause and resume mimic coming back from the editor, which is when the detail screen
        // reads the note again.
        controller.pause().resume()
        idle()
        assertEquals(View.VISIBLE, binding.noteHolder.visibility)
        assertEquals(View.GONE, binding.addNotefab.visibility)
        assertEquals("Plan", binding.textView2.text.toString())
        assertEquals("Use a table", binding.noteContent.text.toString())

        binding.editNoteBtn.performClick()
        val edit = shadowOf(detail).nextStartedActivity
        // This editor is built from the same intent only to check that the fields are prefilled;
        // writeNote then starts another one.
        val editor = Robolectric.buildActivity(AddNoteActivity::class.java, edit).setup().get().binding<ActivityAddNoteBinding>()
        assertEquals("Plan", editor.noteTitle.text.toString())
        assertEquals("Use a table", editor.noteDetail.text.toString())
        writeNote(edit, "Better plan", "Use two tables", "Update")
        // Editing replaces the note instead of adding a second one.
        assertEquals(listOf(Note(2, 2, "Better plan", "Use two tables")), notes())
        controller.pause().resume()
        idle()
        assertEquals("Better plan", binding.textView2.text.toString())

        // Deleting needs no resume, because the screen updates at once.
        binding.deleteNote.performClick()
        idle()
        assertEquals(emptyList<Note>(), notes())
        assertEquals(View.GONE, binding.noteHolder.visibility)
        assertEquals(View.VISIBLE, binding.addNotefab.visibility)
    }

    @Test
    fun bookmarkShowsOnTheIdeasList() {
        val list = Robolectric.buildActivity(IdeaListActivity::class.java).setup()
        val listBinding = list.get().binding<ActivityIdeaListBinding>()
        // mark reads row 1, the row for the idea this detail screen shows.
        fun mark() = listBinding.itemRecyclerView.rows()[1].findViewById<View>(R.id.bookmarkIndicator)!!.visibility

        val detail = Robolectric.buildActivity(IdeaDetailActivity::class.java).setup().get()
        // The menu is looked up on the toolbar, where the detail screen's bookmark item is
        // expected.
        val toolbar = detail.binding<ActivityIdeaDetailBinding>().toolbar as Toolbar
        fun item() = toolbar.menu.findItem(R.id.action_bookmark)
        assertEquals("Bookmark", item().title.toString())

        // Each click flips the stored bookmark, and the item's checked state and title change with
        // it.
        shadowOf(detail).clickMenuItem(R.id.action_bookmark)
        idle()
        assertEquals(listOf(Bookmark(2, 2)), Paper.book().read("bookmarks", ArrayList<Bookmark>()))
        assertTrue(item().isChecked)
        assertEquals("Remove bookmark", item().title.toString())
        // The list is paused and resumed so that it reads the bookmarks again.
        list.pause().resume()
        assertEquals(View.VISIBLE, mark())

        shadowOf(detail).clickMenuItem(R.id.action_bookmark)
        idle()
        assertEquals(emptyList<Bookmark>(), Paper.book().read("bookmarks", ArrayList<Bookmark>()))
        assertFalse(item().isChecked)
        list.pause().resume()
        assertEquals(View.GONE, mark())

        shadowOf(detail).clickMenuItem(R.id.action_comments)
        assertEquals(ViewCommentsActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }
}
