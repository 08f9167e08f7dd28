/*
 * Holds one mutable ArrayList of SlabList entries as a data class.
 */
package com.mellero.model

/**
 * Equality and hashCode follow the slab list's elements in order.
 */
data class TypeList(
    val slab: ArrayList<SlabList>
)
