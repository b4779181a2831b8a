/*
 * Category and idea ids must be valid. If no item has ideaId, ideaClickIndex becomes -1, and later
 * indexing into items throws.
 */
package com.selvera.ideabag2.activities

import com.selvera.ideabag2.Global

/**
 * Points Global at an idea stored as notes and bookmarks store it: category by index, idea by id.
 */
internal fun selectIdea(categoryId: Int, ideaId: Int) {
    Global.categoryClickIndex = categoryId
    Global.ideaClickIndex = Global.categories[categoryId].items.indexOfFirst { it.id == ideaId }
}
