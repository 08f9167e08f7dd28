/*
 * Holds server URLs, fixed at first access; the help URL may come from the mellero.helpUrl system
 * property.
 */
package com.mellero.controller.service

import com.mellero.controller.version.Version

object BaseURL {
    val basePath: String = Version.baseURL
    val tncURL: String = Version.TNC
    val helpURL: String = System.getProperty("mellero.helpUrl") ?: "https://203.0.113.10:84/onyx-1/login.html"
}
