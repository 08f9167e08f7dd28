/*
 * Pairs a segment string, empty by default, with a mutable list of TypeList entries.
 */
package com.mellero.model

import java.util.ArrayList

data class SegmentsList(
    val segment: String="",
    val type: ArrayList<TypeList>,

) {
}
