/*
 * Opens the launcher screen with the app's real categories and checks four things: the rows, that
 * a row click records its position in Global.categoryClickIndex, that the click starts the idea
 * list, and that three menu items each start their screen.
 */
package com.selvera.ideabag2

import android.support.v7.widget.RecyclerView
import com.selvera.ideabag2.activities.CategoryActivity
import com.selvera.ideabag2.activities.BookmarksActivity
import com.selvera.ideabag2.activities.IdeaListActivity
import com.selvera.ideabag2.activities.NotesActivity
import com.selvera.ideabag2.activities.SubmitIdeaActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CategoriesTest {

    @Test
    fun launcherListsCategoriesAndOpensOne() {
        val activity = Robolectric.buildActivity(CategoryActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.categoryRecyclerView)!!
        val rows = list.rows()
        assertEquals(4, rows.size)
        assertEquals("Games", rows[0].text(R.id.categoryLbl))
        assertEquals("Ideas count: 4", rows[0].text(R.id.ideaCountLbl))
        assertEquals("Ideas count: 3", rows[1].text(R.id.ideaCountLbl))

        rows[2].performClick()
        assertEquals(2, Global.categoryClickIndex)
        // Only the started screen's class name is compared; the intent's extras aren't checked.
        assertEquals(IdeaListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val menu = mapOf(R.id.action_notes to NotesActivity::class.java, R.id.action_bookmarks to BookmarksActivity::class.java,
                R.id.action_submit_idea to SubmitIdeaActivity::class.java)
        for ((item, screen) in menu) {
            // nextStartedActivity removes the intent it returns, so each pass sees only the screen
            // its own click started.
            shadowOf(activity).clickMenuItem(item)
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
