/*
 * Describes one notification row as text fields that all start as empty strings, so an unset field
 * reads as "" rather than null; each getter returns its field as it is.
 */
package com.mellero.model;

public class NotificationListModel {
    public String Notification = "";
    /**
     * ROWNO is text, so ordering rows by String comparison puts "10" before "9".
     */
    public String ROWNO = "";
    public String NotificationType = "";
    public String CreatedBy = "";
    public String CreatedDatetime = "";
    public String RMUserId = "";
    public String PanNo = "";
    public String RegId = "";

    public String getNotification() { return Notification; }
    public String getROWNO() { return ROWNO; }
    public String getNotificationType() { return NotificationType; }
    public String getCreatedBy() { return CreatedBy; }
    public String getCreatedDatetime() { return CreatedDatetime; }
    public String getRMUserId() { return RMUserId; }
    public String getPanNo() { return PanNo; }
    public String getRegId() { return RegId; }
}
