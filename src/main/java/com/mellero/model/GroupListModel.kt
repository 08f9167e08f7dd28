/*
 * Immutable value pairing a hierarchy node ID with a full tree path; defaults on both fields allow
 * no-argument construction.
 */
package com.mellero.model

data class GroupListModel(
    val hierarchyNodeID: String = "",
    val treeFullPath: String = ""
)
