/*
 * Runs once when the process starts. It initializes Paper storage and parses the bundled category
 * JSON into Global.categories before any activity reads either.
 */
package com.selvera.ideabag2

import android.app.Application
import com.selvera.ideabag2.models.Category
import io.paperdb.Paper
import org.json.JSONArray

class IdeaBagApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Paper needs the application context before any activity calls Paper.book().
        Paper.init(this)
        Global.categories = readCategories()
    }

    /**
     * Reads assets/categories.json: an array of categories, each with its label and its ideas.
     */
    private fun readCategories(): List<Category> {
        // use closes the asset stream once the whole file has been read into one string.
        val categories = JSONArray(assets.open("categories.json").bufferedReader().use { it.readText() })
        return (0 until categories.length()).map { i ->
            val category = categories.getJSONObject(i)
            val items = category.getJSONArray("items")
            val ideas = (0 until items.length()).map { j ->
                val item = items.getJSONObject(j)
                // getInt and getString throw JSONException when a key is missing, so a malformed
                // entry fails app start.
                Category.Item(item.getInt("id"), item.getString("title"), item.getString("description"), item.getString("difficulty"))
            }
            // The count comes from the parsed ideas, so it always equals the items list size.
            Category(category.getString("categoryLbl"), ideas.size, ideas)
        }
    }
}
