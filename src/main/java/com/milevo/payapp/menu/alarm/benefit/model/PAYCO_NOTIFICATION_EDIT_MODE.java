/*
 * Two modes for a notification list: normal viewing and deletion.
 */
package com.milevo.payapp.menu.alarm.benefit.model;

public enum PAYCO_NOTIFICATION_EDIT_MODE {
    NORMAL,
    DELETE
}
