/*
 * Lists the ideas of the category in Global.categoryClickIndex, with a mark for each bookmarked
 * idea and each idea that has a note. A tap stores the position as Global.ideaClickIndex and opens
 * IdeaDetailActivity. onResume refreshes the viewmodel and then redraws every row, so bookmark or
 * note changes made on the detail screen show on return.
 */
package com.selvera.ideabag2.activities

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import com.selvera.ideabag2.Global
import com.selvera.ideabag2.R
import com.selvera.ideabag2.adapters.IdeaListAdapter
import com.selvera.ideabag2.databinding.ActivityIdeaListBinding
import com.selvera.ideabag2.viewmodels.IdeaListViewModel

class IdeaListActivity : AppCompatActivity() {
    /**
     * The binding is lateinit because onResume uses it; onCreate, which always runs first, assigns
     * it.
     */
    private lateinit var binding: ActivityIdeaListBinding
    private val viewmodel = IdeaListViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_idea_list)
        setSupportActionBar(binding.toolbar as Toolbar)
        // The toolbar title comes from the same category index that IdeaListViewModel's ideas are
        // expected to belong to.
        title = Global.categories[Global.categoryClickIndex].categoryLbl
        binding.viewmodel = viewmodel
        binding.itemRecyclerView.layoutManager = LinearLayoutManager(this)
        // The mark lambdas index viewmodel.ideas when a row is bound, so the marks are recomputed
        // on each rebind.
        binding.itemRecyclerView.adapter = IdeaListAdapter(viewmodel.ideas,
                { viewmodel.isBookmarked(viewmodel.ideas[it]) },
                { viewmodel.hasNote(viewmodel.ideas[it]) }) { position ->
            Global.ideaClickIndex = position
            // Global.ideaClickIndex now holds the tapped position, which IdeaDetailActivity uses
            // to find the idea.
            startActivity(Intent(this, IdeaDetailActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // The viewmodel must be refreshed before the redraw so the mark lambdas read the new
        // state.
        viewmodel.refresh()
        // notifyDataSetChanged rebinds every row, which calls both mark lambdas again.
        binding.itemRecyclerView.adapter?.notifyDataSetChanged()
    }
}
