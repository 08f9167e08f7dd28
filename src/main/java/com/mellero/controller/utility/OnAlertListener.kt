/*
 * Callback interface with one no-argument method, onOk, returning nothing.
 */
package com.mellero.controller.utility

interface OnAlertListener {
    fun onOk()
}
