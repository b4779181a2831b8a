/*
 * Adds an empty-string factory to String's companion object.
 */
package com.selvera.ideabag2.extensions

fun String.Companion.getEmpty() = ""
