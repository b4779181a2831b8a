/*
 * Home screen listing every category from Global. A tap stores the category's index in
 * Global.categoryClickIndex before opening IdeaListActivity, which reads that index for its title
 * and ideas. The options menu opens the notes, bookmarks and idea-submission screens.
 */
package com.selvera.ideabag2.activities

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import com.selvera.ideabag2.Global
import com.selvera.ideabag2.R
import com.selvera.ideabag2.adapters.CategoryAdapter
import com.selvera.ideabag2.databinding.ActivityCategoryBinding

class CategoryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityCategoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_category)
        setSupportActionBar(binding.toolbar as Toolbar)
        binding.categoryRecyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter shows Global.categories unchanged, so the reported position is the
        // category's index in that list.
        binding.categoryRecyclerView.adapter = CategoryAdapter(Global.categories) { position ->
            Global.categoryClickIndex = position
            startActivity(Intent(this, IdeaListActivity::class.java))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_category, menu)
        // Returning true makes the inflated menu appear.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // An unknown id returns out of the function through super, so only the three listed ids
        // reach startActivity.
        val screen = when (item.itemId) {
            R.id.action_notes -> NotesActivity::class.java
            R.id.action_bookmarks -> BookmarksActivity::class.java
            R.id.action_submit_idea -> SubmitIdeaActivity::class.java
            else -> return super.onOptionsItemSelected(item)
        }
        startActivity(Intent(this, screen))
        return true
    }
}
