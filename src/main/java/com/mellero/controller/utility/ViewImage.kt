/*
 * Callback interface with one no-argument method, view, returning nothing.
 */
package com.mellero.controller.utility

interface ViewImage {
    fun view()
}
