package com.sollerex.clicker.model

/**
 * One FAQ entry; isExpand shows its answer.
 */
data class Qa(
    val question: String,
    val answer: String,
    var isExpand: Boolean = false
)
