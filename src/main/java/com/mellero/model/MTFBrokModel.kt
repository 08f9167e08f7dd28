/*
 * Immutable data holder; all five String fields default to empty.
 */
package com.mellero.model

/**
 * Equality and copy() compare or copy all five fields.
 */
data class MTFBrokModel (val minPer: String = "", val maxPer: String = "", val minValue: String = "", val maxValue: String = "",val isShow  : String = "")
