/*
 * Checks the idea list for category index 1. A bookmark or note marks an idea only when both the
 * category and the idea id match, progress is the count of ideas with a note, a click stores the
 * row's position and starts the detail screen, and storage is read again on resume.
 */
package com.selvera.ideabag2

import android.view.View
import com.selvera.ideabag2.activities.IdeaDetailActivity
import com.selvera.ideabag2.activities.IdeaListActivity
import com.selvera.ideabag2.databinding.ActivityIdeaListBinding
import com.selvera.ideabag2.models.Bookmark
import com.selvera.ideabag2.models.Note
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdeaListTest {

    @Test
    fun ideasShowTheirMarksAndProgressThenOpen() {
        Global.categoryClickIndex = 1
        // A bookmark and a note on another category's idea of the same id must not count here.
        Paper.book().write("bookmarks", arrayListOf(Bookmark(1, 2), Bookmark(0, 1)))
        Paper.book().write("notes", arrayListOf(Note(1, 1, "t", "d"), Note(1, 3, "t", "d"), Note(0, 2, "t", "d")))
        val controller = Robolectric.buildActivity(IdeaListActivity::class.java).setup()
        val binding = controller.get().binding<ActivityIdeaListBinding>()

        var rows = binding.itemRecyclerView.rows()
        // Ids 1, 2 and 3 sit at positions 0, 1 and 2.
        assertEquals(listOf("1", "2", "3"), rows.map { it.text(R.id.itemId) })
        assertEquals("Palindrome checker", rows[1].text(R.id.title))
        assertEquals("Beginner", rows[1].text(R.id.difficulty))
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), rows.map { it.findViewById<View>(R.id.bookmarkIndicator)!!.visibility })
        // Notes (1,1) and (1,3) match; (0,2) belongs to another category, so the row with id 2
        // stays unmarked.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.progressState)!!.visibility })
        assertEquals(3, binding.completedIdeasBar.max)
        // Max is the number of ideas, 3, and progress is the 2 matching notes.
        assertEquals(2, binding.completedIdeasBar.progress)

        rows[1].performClick()
        // The stored index is the row's position, 1, not the idea id 2.
        assertEquals(1, Global.ideaClickIndex)
        assertEquals(IdeaDetailActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)

        // Coming back reads the marks again.
        Paper.book().write("bookmarks", arrayListOf<Bookmark>())
        Paper.book().write("notes", arrayListOf(Note(1, 1, "t", "d"), Note(1, 2, "t", "d"), Note(1, 3, "t", "d")))
        controller.pause().resume()
        idle()
        rows = binding.itemRecyclerView.rows()
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.bookmarkIndicator)!!.visibility)
        assertEquals(View.VISIBLE, rows[1].findViewById<View>(R.id.progressState)!!.visibility)
        // All three ideas now have notes, so progress reaches the max of 3.
        assertEquals(3, binding.completedIdeasBar.progress)
    }
}
