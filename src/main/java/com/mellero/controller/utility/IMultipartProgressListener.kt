/*
 * Callback interface that reports a transferred amount and an integer progress value.
 */
package com.mellero.controller.utility

interface IMultipartProgressListener {
    fun transferred(transferred: Long, progress: Int)
}
