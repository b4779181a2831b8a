/*
 * Exercises the comments screen under Robolectric against the Firebase Realtime Database, seeding
 * comments straight into the node the screen reads for the idea chosen in chooseIdea. One test
 * checks that a signed-out reader sees the list in creation order without the comment bar. Another
 * signs in through a system property, then deletes and posts. A third checks the empty view.
 * stored reads the node back, so changes made through the screen are checked in storage as well as
 * on screen.
 */
package com.selvera.ideabag2

import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.selvera.ideabag2.activities.ViewCommentsActivity
import com.selvera.ideabag2.databinding.ActivityViewCommentsBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentsTest {
    /**
     * The screen is expected to read this node when the category and idea indexes are both 1, as
     * chooseIdea sets them.
     */
    private val comments = FirebaseDatabase.getInstance().reference.child("1C-2I/comments")

    @Before
    fun chooseIdea() {
        // Clearing the whole database first keeps one test's comments out of the next.
        FirebaseDatabase.getInstance().reference.setValue(null)
        Global.categoryClickIndex = 1
        Global.ideaClickIndex = 1
    }

    @After
    fun signOut() {
        // Clearing the property after each test leaves the next test signed out.
        System.clearProperty(FirebaseAuth.EMAIL_PROPERTY)
    }

    /** Stores comments under keys whose order differs from their creation order. */
    private fun storeThree() {
        comments.child("a").setValue(mapOf("author" to "me@example.com", "comment" to "third", "created" to 3000L))
        comments.child("b").setValue(mapOf("author" to "other@example.com", "comment" to "first", "created" to 1000L))
        comments.child("c").setValue(mapOf("author" to "me@example.com", "comment" to "second", "created" to 2000L))
    }

    private fun open() = Robolectric.buildActivity(ViewCommentsActivity::class.java).setup().get().binding<ActivityViewCommentsBinding>()

    private fun ActivityViewCommentsBinding.shown() = commentsRecyclerView.rows().map { it.text(R.id.commentLbl) }

    private fun stored(): List<String> {
        var texts = emptyList<String>()
        // The result is sorted by text, so the node's key order plays no part in the comparisons.
        comments.addListenerForSingleValueEvent(object : com.google.firebase.database.ValueEventListener {
            override fun onDataChange(snapshot: com.google.firebase.database.DataSnapshot) {
                texts = (snapshot.value as Map<*, *>?).orEmpty().values.map { (it as Map<*, *>)["comment"] as String }.sorted()
            }

            override fun onCancelled(error: com.google.firebase.database.DatabaseError?) {}
        })
        return texts
    }

    @Test
    fun signedOutSeesCommentsInCreationOrderWithoutTheBar() {
        storeThree()
        val binding = open()
        // Keys a, b and c hold third, first and second, so this order holds only if rows are
        // sorted by created: 1000, 2000, 3000.
        assertEquals(listOf("first", "second", "third"), binding.shown())
        assertEquals("other@example.com", binding.commentsRecyclerView.rows()[0].text(R.id.authorLbl))
        assertEquals(View.GONE, binding.commentsBar.visibility)
        assertEquals(View.GONE, binding.loadingCircle.visibility)
        assertEquals(View.GONE, binding.empty!!.visibility)
    }

    @Test
    fun signedInPostsAndDeletesOwnComments() {
        System.setProperty(FirebaseAuth.EMAIL_PROPERTY, "me@example.com")
        storeThree()
        val binding = open()
        assertEquals(View.VISIBLE, binding.commentsBar.visibility)
        val rows = binding.commentsRecyclerView.rows()
        // Delete shows only on the signed-in author's comments, which are second and third by
        // creation; the first has another author.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.deleteBtn)!!.visibility })

        rows[1].findViewById<View>(R.id.deleteBtn)!!.performClick()
        idle()
        assertEquals(listOf("first", "third"), binding.shown())
        assertEquals(listOf("first", "third"), stored())

        assertFalse(binding.commentBtn.isEnabled)
        binding.commentTb.setText("fourth")
        idle()
        assertTrue(binding.commentBtn.isEnabled)
        binding.commentBtn.performClick()
        idle()
        assertEquals(listOf("first", "third", "fourth"), binding.shown())
        assertEquals("me@example.com", binding.commentsRecyclerView.rows()[2].text(R.id.authorLbl))
        // Posting empties the draft, and an empty draft disables the button again.
        assertEquals("", binding.commentTb.text.toString())
        assertFalse(binding.commentBtn.isEnabled)
        // Sorted by text, fourth falls between first and third, unlike the screen's creation
        // order.
        assertEquals(listOf("first", "fourth", "third"), stored())
    }

    @Test
    fun noCommentsShowsTheEmptyView() {
        val binding = open()
        assertEquals(View.VISIBLE, binding.empty!!.visibility)
        assertEquals(View.GONE, binding.commentsRecyclerView.visibility)
    }
}
