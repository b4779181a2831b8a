/*
 * Lists the bookmarked ideas read from Paper storage, marks those that also have a note, and opens
 * the bookmark detail screen for a tapped row. Bookmarks and notes are read once in onCreate and
 * there is no onResume, so changes made elsewhere appear only when the screen is recreated.
 */
package com.selvera.ideabag2.activities

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.View
import com.selvera.ideabag2.Global
import com.selvera.ideabag2.R
import com.selvera.ideabag2.adapters.IdeaListAdapter
import com.selvera.ideabag2.databinding.ActivityBookmarksBinding
import com.selvera.ideabag2.models.Bookmark
import com.selvera.ideabag2.models.Note
import io.paperdb.Paper
import java.util.ArrayList

class BookmarksActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityBookmarksBinding = DataBindingUtil.setContentView(this, R.layout.activity_bookmarks)
        setSupportActionBar(binding.toolbar as Toolbar)
        // A missing key yields an empty list, which shows the empty view and hides the list.
        val bookmarks = Paper.book().read<MutableList<Bookmark>>("bookmarks", ArrayList<Bookmark>())
        val notes = Paper.book().read<MutableList<Note>>("notes", ArrayList<Note>())
        // Each bookmark resolves to its idea by category index and idea id; first throws if no
        // item in that category has the id.
        val ideas = bookmarks.map { bookmark -> Global.categories[bookmark.categoryId].items.first { it.id == bookmark.ideaId } }
        binding.empty!!.visibility = if (bookmarks.isEmpty()) View.VISIBLE else View.GONE
        binding.bookmarksRecyclerView.visibility = if (bookmarks.isEmpty()) View.GONE else View.VISIBLE
        binding.bookmarksRecyclerView.layoutManager = LinearLayoutManager(this)
        // Every row here is a bookmark, so isBookmarked is always true. A note counts only when
        // both its category and idea ids match the bookmark at that position.
        binding.bookmarksRecyclerView.adapter = IdeaListAdapter(ideas, { true },
                { position -> notes.any { it.categoryId == bookmarks[position].categoryId && it.ideaId == bookmarks[position].ideaId } }) { position ->
            selectIdea(bookmarks[position].categoryId, bookmarks[position].ideaId)
            // selectIdea has already pointed Global at the tapped idea, which
            // BookmarkDetailActivity reads in onCreate.
            startActivity(Intent(this, BookmarkDetailActivity::class.java))
        }
    }
}
