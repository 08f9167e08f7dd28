package com.mellero.model

data class AppListModel(
    val MobileDashboard: ArrayList<MobileDashboardModel>
)
