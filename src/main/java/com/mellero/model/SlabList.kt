/*
 * Wraps one slab string, and toString returns just that value instead of the data-class form.
 */
package com.mellero.model

data class SlabList(val slab: String="") {

    override fun toString(): String {
        return slab.toString()
    }
}
