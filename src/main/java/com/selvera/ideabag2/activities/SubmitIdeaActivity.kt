/*
 * Form for proposing a new idea. The binding links the title and details fields to
 * SubmitIdeaViewModel, and the spinner lists the category labels from Global. submit validates
 * both fields, then passes the selected label to the viewmodel and closes the screen.
 */
package com.selvera.ideabag2.activities

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.widget.ArrayAdapter
import com.selvera.ideabag2.Global
import com.selvera.ideabag2.R
import com.selvera.ideabag2.databinding.ActivitySubmitIdeaBinding
import com.selvera.ideabag2.viewmodels.SubmitIdeaViewModel

class SubmitIdeaActivity : AppCompatActivity() {
    /**
     * The binding is lateinit because submit() needs it for the error fields and the spinner;
     * onCreate assigns it before any tap can happen.
     */
    private lateinit var binding: ActivitySubmitIdeaBinding
    private val viewmodel = SubmitIdeaViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_idea)
        setSupportActionBar(binding.toolbar as Toolbar)
        binding.viewmodel = viewmodel
        // The spinner items are the labels themselves, so selectedItem is a String, which submit
        // relies on when it casts.
        binding.spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, Global.categories.map { it.categoryLbl })
        binding.submitBtn.setOnClickListener { submit() }
    }

    /**
     * Sends nothing while the title or the description is empty; each empty one shows an error.
     */
    private fun submit() {
        val titleMissing = viewmodel.ideaTitle.get().isNullOrEmpty()
        val detailsMissing = viewmodel.ideaDetails.get().isNullOrEmpty()
        // Each error is set or cleared on every tap, so a field that has been filled in loses its
        // earlier error.
        binding.ideaTitle.error = if (titleMissing) getString(R.string.required) else null
        binding.ideaDescription.error = if (detailsMissing) getString(R.string.required) else null
        // Both fields are checked before returning, so every missing field is flagged at once.
        if (titleMissing || detailsMissing) {
            return
        }
        // With no categories, selectedItem is null and the cast to String throws.
        viewmodel.submit(binding.spinner.selectedItem as String)
        finish()
    }
}
