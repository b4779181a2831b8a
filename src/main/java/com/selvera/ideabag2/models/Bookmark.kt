package com.selvera.ideabag2.models

/**
 * categoryId is the category's index in Global.categories; ideaId is the idea's id.
 */
data class Bookmark(val categoryId: Int, val ideaId: Int)
