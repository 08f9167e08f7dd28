/*
 * Immutable value pairing a partner code with a name; both fields have defaults, so it can be
 * built with no arguments.
 */
package com.mellero.model

data class Group2ListModel(
    val partnerCode: String = "",
    val name: String = ""
)
