/*
 * Holds one category's label, its count and its ideas.
 */
package com.selvera.ideabag2.models

class Category(val categoryLbl: String, val categoryCount: Int, val items: List<Item>) {

    class Item(val id: Int, val title: String, val description: String, val difficulty: String)
}
