package com.mellero.model

data class NotificationListModel(
    val Notification: String = "",
    val ROWNO: String = "",
    val NotificationType: String = "",
    val CreatedBy: String = "",
    val CreatedDatetime: String = "",
    val RMUserId: String = "",
    val PanNo: String = "",
    val RegId: String = ""
)
