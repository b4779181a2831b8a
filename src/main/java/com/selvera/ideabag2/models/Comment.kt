/*
 * Holds one comment; dateString formats created on each read as a medium date in the default
 * locale.
 */
package com.selvera.ideabag2.models

import java.text.DateFormat
import java.util.Date

/**
 * created is the creation time in milliseconds since the epoch.
 */
class Comment(val id: String, val author: String, val comment: String, val created: Long) {

    val dateString: String
        get() = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(created))
}
