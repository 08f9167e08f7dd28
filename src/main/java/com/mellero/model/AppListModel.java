/*
 * Wraps one list of MobileDashboardModel entries, which stays null until something assigns it.
 */
package com.mellero.model;

import java.util.ArrayList;

public class AppListModel {
    public ArrayList<MobileDashboardModel> MobileDashboard;

    public ArrayList<MobileDashboardModel> getMobileDashboard() { return MobileDashboard; }
}
