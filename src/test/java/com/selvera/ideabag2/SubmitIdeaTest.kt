/*
 * Checks SubmitIdeaActivity end to end. Each test fills the form through its data binding, clicks
 * submit, and reads back what landed under "submissions" in the in-memory database. The whole tree
 * is emptied before every test, so stored() sees only that test's pushes. A filled form finishes
 * the activity and stores one map per submission. An empty title shows an error and stores
 * nothing.
 */
package com.selvera.ideabag2

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.selvera.ideabag2.activities.SubmitIdeaActivity
import com.selvera.ideabag2.databinding.ActivitySubmitIdeaBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubmitIdeaTest {
    private val submissions = FirebaseDatabase.getInstance().reference.child("submissions")

    @Before
    fun emptyDatabase() = FirebaseDatabase.getInstance().reference.setValue(null)

    /** The stored submissions, in push order. */
    private fun stored(): List<Map<*, *>> {
        var found = emptyList<Map<*, *>>()
        // The listener runs before addListenerForSingleValueEvent returns, so found is already set
        // at the return below. A listener that ran later would leave stored() returning an empty
        // list.
        submissions.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // The snapshot is a HashMap, which loses push order. Push keys sort in the order
                // they were made, so sorting by key restores it. An empty or missing node gives
                // null, and orEmpty turns that into an empty list.
                found = (snapshot.value as Map<*, *>?).orEmpty().toSortedMap(compareBy { it as String }).values.map { it as Map<*, *> }
            }

            override fun onCancelled(error: DatabaseError?) {}
        })
        return found
    }

    /**
     * category is a spinner position. The first test expects position 0 to store "Games" and
     * position 2 to store "Utilities".
     */
    private fun submit(category: Int, title: String, details: String, author: String): SubmitIdeaActivity {
        val activity = Robolectric.buildActivity(SubmitIdeaActivity::class.java).setup().get()
        // binding() first runs the main thread's queued work, so the form's views are bound before
        // they are filled.
        val binding = activity.binding<ActivitySubmitIdeaBinding>()
        binding.spinner.setSelection(category)
        binding.ideaTitle.setText(title)
        binding.ideaDescription.setText(details)
        binding.authorTb.setText(author)
        binding.submitBtn.performClick()
        return activity
    }

    @Test
    fun filledFormsLandInTheDatabase() {
        // isFinishing is true only if the activity closed itself after a successful submit.
        assertTrue(submit(2, "Recipe box", "Store recipes", "Ann").isFinishing)
        assertTrue(submit(0, "Maze", "Generate mazes", "Bob").isFinishing)
        // Maps compare by content, so the snapshot's HashMaps equal these. The list order must
        // match the order of the submit calls above.
        assertEquals(listOf(
                mapOf("category" to "Utilities", "title" to "Recipe box", "details" to "Store recipes", "author" to "Ann"),
                mapOf("category" to "Games", "title" to "Maze", "details" to "Generate mazes", "author" to "Bob")), stored())
    }

    @Test
    fun emptyTitleIsRefused() {
        val activity = submit(1, "", "Something", "Ann")
        val binding = activity.binding<ActivitySubmitIdeaBinding>()
        // Only the empty title gets the "Required" error. The description has text, so its error
        // stays null.
        assertEquals("Required", binding.ideaTitle.error.toString())
        assertNull(binding.ideaDescription.error)
        assertFalse(activity.isFinishing)
        // The refused form pushed nothing, so the submissions node is missing and stored() gives
        // an empty list.
        assertEquals(emptyList<Map<*, *>>(), stored())
    }
}
