/*
 * Helpers for the Robolectric tests. They lay out a RecyclerView and read its rows' text, fetch an
 * activity's data binding after the main looper has run, and fill Global.categories with fixed
 * data.
 */
package com.selvera.ideabag2

import android.app.Activity
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvera.ideabag2.models.Category
import org.robolectric.Shadows.shadowOf

/**
 * Lays the list out and returns its rows.
 */
fun RecyclerView.rows(): List<View> {
    // The fixed 1080 by 4000 frame gives the list a size, and RecyclerView creates child views
    // only for rows that fit in it.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return (0 until childCount).map { getChildAt(it) }
}

/**
 * Throws NullPointerException when the row has no TextView with that id.
 */
fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

fun <T : ViewDataBinding> Activity.binding(): T {
    idle()
    // The binding is looked up on the first child of the content view, which is the layout root
    // the activity set. The !! fails when that root has no data binding.
    return DataBindingUtil.getBinding(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
}

/** Runs what the main thread has queued, such as pending bindings. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Three categories whose idea ids are not their positions, so a lookup by id and one by index
 * give different ideas.
 */
fun useTestCategories() {
    // Each category gets the ideas 30, 10 and 20 in that order, so category 1 holds "Idea 1-30" at
    // position 0, and its count is 3.
    Global.categories = (0..2).map { c ->
        val items = listOf(30, 10, 20).map { Category.Item(it, "Idea $c-$it", "About $c-$it", "Easy") }
        Category("Category $c", items.size, items)
    }
}
