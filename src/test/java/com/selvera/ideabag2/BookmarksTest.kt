/*
 * Drives the bookmarks list and detail screens under Robolectric, with bookmarks written straight
 * into Paper. One test checks the rows, their indicator and the hidden empty view, then follows a
 * row click to the detail screen. The other checks the empty state when nothing is stored.
 */
package com.selvera.ideabag2

import android.view.View
import com.selvera.ideabag2.activities.BookmarkDetailActivity
import com.selvera.ideabag2.activities.BookmarksActivity
import com.selvera.ideabag2.databinding.ActivityBookmarkDetailBinding
import com.selvera.ideabag2.databinding.ActivityBookmarksBinding
import com.selvera.ideabag2.models.Bookmark
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookmarksTest {

    @Test
    fun listsBookmarksAndOpensOne() {
        useTestCategories()
        // With the test categories in place, Bookmark(1, 30) is expected to show as Idea 1-30, and
        // the rows keep the stored order.
        Paper.book().write("bookmarks", arrayListOf(Bookmark(1, 30), Bookmark(2, 20)))
        val list = Robolectric.buildActivity(BookmarksActivity::class.java).setup().get()
        val binding = list.binding<ActivityBookmarksBinding>()
        val rows = binding.bookmarksRecyclerView.rows()
        assertEquals(listOf("Idea 1-30", "Idea 2-20"), rows.map { it.text(R.id.title) })
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.bookmarkIndicator)!!.visibility)
        assertEquals(View.GONE, binding.empty!!.visibility)

        rows[1].performClick()
        // The detail screen is built from the intent the list started, so the second row's
        // bookmark has to travel in that intent.
        val detail = Robolectric.buildActivity(BookmarkDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val detailBinding = detail.binding<ActivityBookmarkDetailBinding>()
        assertEquals("Idea 2-20", detailBinding.itemTitle.text.toString())
        assertEquals("About 2-20", detailBinding.itemDescription.text.toString())
    }

    @Test
    fun noBookmarksShowsTheEmptyView() {
        val binding = Robolectric.buildActivity(BookmarksActivity::class.java).setup().get().binding<ActivityBookmarksBinding>()
        assertEquals(View.VISIBLE, binding.empty!!.visibility)
        assertEquals(View.GONE, binding.bookmarksRecyclerView.visibility)
    }
}
