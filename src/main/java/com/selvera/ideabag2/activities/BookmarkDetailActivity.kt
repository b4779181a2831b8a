/*
 * Shows the idea that Global currently points at. Callers must set both indices first, as
 * BookmarksActivity does through selectIdea.
 */
package com.selvera.ideabag2.activities

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import com.selvera.ideabag2.Global
import com.selvera.ideabag2.R
import com.selvera.ideabag2.databinding.ActivityBookmarkDetailBinding

class BookmarkDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityBookmarkDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_bookmark_detail)
        setSupportActionBar(binding.toolbar as Toolbar)
        // An out-of-range index throws here, including the -1 that selectIdea stores when the idea
        // id is not found.
        binding.idea = Global.categories[Global.categoryClickIndex].items[Global.ideaClickIndex]
    }
}
