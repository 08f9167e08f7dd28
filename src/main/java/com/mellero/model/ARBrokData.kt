/*
 * Immutable holder for a list of SegmentsList entries, with data-class equality.
 */
package com.mellero.model

import java.util.ArrayList

data class ARBrokData(val segments:ArrayList<SegmentsList>)
