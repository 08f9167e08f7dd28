/*
 * Wraps a list of notification rows; the list stays null until something assigns it.
 */
package com.mellero.model;

import java.util.ArrayList;

public class NotificationModel {
    public ArrayList<NotificationListModel> NotificationList;

    public ArrayList<NotificationListModel> getNotificationList() { return NotificationList; }
}
