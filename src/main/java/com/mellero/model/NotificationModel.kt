package com.mellero.model

data class NotificationModel(
    val NotificationList: ArrayList<NotificationListModel>
)
