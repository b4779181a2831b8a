package com.selvera.ideabag2

import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Lays the list out and returns its rows.
 */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return (0 until childCount).map { getChildAt(it) }
}

fun View.text(id: Int) = findViewById<android.widget.TextView>(id)!!.text.toString()
