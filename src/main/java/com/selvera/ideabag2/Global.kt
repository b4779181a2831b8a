/*
 * Shared mutable selection state. List screens set the indices before opening a detail screen, and
 * the indices must fall within categories and their items.
 */
package com.selvera.ideabag2

import com.selvera.ideabag2.models.Category

/**
 * App-wide state: the categories loaded at start, and the category and idea the user last chose.
 */
object Global {
    var categories: List<Category> = emptyList()
    var categoryClickIndex = 0
    var ideaClickIndex = 0
}
