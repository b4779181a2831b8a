/*
 * Detail screen for the selected idea; IdeaDetailViewModel holds the note and bookmark state. The
 * add and edit buttons both open AddNoteActivity, and edit passes the edit-mode extra. onResume
 * calls refreshNote so a note saved there appears on return. The bookmark menu item's checked
 * state and title are rebuilt from isBookmarked every time the menu is prepared.
 */
package com.selvera.ideabag2.activities

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import com.selvera.ideabag2.R
import com.selvera.ideabag2.databinding.ActivityIdeaDetailBinding
import com.selvera.ideabag2.viewmodels.IdeaDetailViewModel

class IdeaDetailActivity : AppCompatActivity() {
    private val viewmodel = IdeaDetailViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityIdeaDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_idea_detail)
        setSupportActionBar(binding.toolbar as Toolbar)
        binding.viewmodel = viewmodel
        binding.addNotefab.setOnClickListener { startActivity(Intent(this, AddNoteActivity::class.java)) }
        binding.editNoteBtn.setOnClickListener {
            startActivity(Intent(this, AddNoteActivity::class.java).putExtra(AddNoteActivity.EXTRA_EDIT_MODE, true))
        }
        // Deletion goes straight to the viewmodel with no confirmation step.
        binding.deleteNote.setOnClickListener { viewmodel.deleteNote() }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs after onCreate, so this covers the first display as well as the
        // return from AddNoteActivity.
        viewmodel.refreshNote()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_idea_detail, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The state is read on every prepare, so the item follows changes made anywhere the
        // viewmodel's bookmark state is changed.
        val bookmarked = viewmodel.isBookmarked()
        menu.findItem(R.id.action_bookmark)
                .setChecked(bookmarked)
                .setTitle(if (bookmarked) R.string.remove_bookmark else R.string.bookmark)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_bookmark -> {
                // The toggle changes only the viewmodel; the menu item does not update by itself.
                viewmodel.toggleBookmark()
                // This makes the system call onPrepareOptionsMenu again, which updates the checked
                // state and the title to match the toggle.
                invalidateOptionsMenu()
            }
            R.id.action_comments -> startActivity(Intent(this, ViewCommentsActivity::class.java))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
