/*
 * Campus certificate states: needs authentication, waiting, active, none, and QR_2.
 */
package com.milevo.payapp.menu.campus.models;

public enum CampusCertStatus {
    NEED_AUTHENTICATION,
    WAIT,
    ACTIVE,
    NONE,
    QR_2
}
