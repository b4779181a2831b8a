/*
 * Checks under Robolectric that each of the app's layouts, inflated through DataBindingUtil,
 * yields the binding class expected for it. A constructor whose cast doesn't match its layout
 * throws inside the loop, and a wrong class fails the assertion, so the test guards the pairing of
 * layouts and binding classes.
 */
package com.selvera.ideabag2

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selvera.ideabag2.databinding.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyLayoutInflatesIntoItsBinding() {
        val layouts = mapOf(
                R.layout.activity_add_note to ActivityAddNoteBinding::class.java,
                R.layout.activity_bookmark_detail to ActivityBookmarkDetailBinding::class.java,
                R.layout.activity_bookmarks to ActivityBookmarksBinding::class.java,
                R.layout.activity_category to ActivityCategoryBinding::class.java,
                R.layout.activity_idea_detail to ActivityIdeaDetailBinding::class.java,
                R.layout.activity_idea_list to ActivityIdeaListBinding::class.java,
                R.layout.activity_notes to ActivityNotesBinding::class.java,
                R.layout.activity_submit_idea to ActivitySubmitIdeaBinding::class.java,
                R.layout.activity_view_comments to ActivityViewCommentsBinding::class.java,
                R.layout.row_category to RowCategoryBinding::class.java,
                R.layout.row_comment to RowCommentBinding::class.java,
                R.layout.row_idea_list to RowIdeaListBinding::class.java,
                R.layout.row_notes to RowNotesBinding::class.java)
        val context = RuntimeEnvironment.getApplication()
        // The theme is applied before inflating so that views which read theme attributes while
        // inflating find them.
        context.setTheme(R.style.AppTheme)
        // Each layout is inflated into a FrameLayout parent that only lends layout params, because
        // attachToRoot is false.
        for ((layout, type) in layouts) {
            // The binding's constructor casts each slot to its view class and fails on a mismatch.
            val binding = DataBindingUtil.inflate<android.databinding.ViewDataBinding>(
                    LayoutInflater.from(context), layout, FrameLayout(context), false)
            assertEquals(type, binding.javaClass)
        }
    }
}
