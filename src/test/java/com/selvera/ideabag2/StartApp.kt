/*
 * Drives CategoryActivity through create, start and resume under Robolectric and prints what its
 * screen shows: the title, who is signed in, and one line per category row with its name and idea
 * count.
 */
package com.selvera.ideabag2

import android.support.v7.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.selvera.ideabag2.activities.CategoryActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Not a test: the host that starts the app's launcher under Robolectric and prints its screen.
 * Run it with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(CategoryActivity::class.java).setup().get()
        // When no user is signed in, or the user has no email, the line reads "nobody" instead of
        // failing on null.
        println("== ${activity.title} (signed in: ${FirebaseAuth.getInstance().currentUser?.email ?: "nobody"})")
        // rows() lays the list out in a fixed 1080 by 4000 frame, so only rows that fit in that
        // height are printed.
        for (row in activity.findViewById<RecyclerView>(R.id.categoryRecyclerView)!!.rows()) {
            println("${row.text(R.id.categoryLbl)}  -  ${row.text(R.id.ideaCountLbl)}")
        }
    }
}
