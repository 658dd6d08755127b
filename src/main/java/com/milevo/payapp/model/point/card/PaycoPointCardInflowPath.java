/*
 * Lists four inflow paths, from APPLY to LOST_REPORT_CARD, carrying no data.
 */
package com.milevo.payapp.model.point.card;

public enum PaycoPointCardInflowPath {
    APPLY,
    CARD_CONFIGURE,
    SETTING,
    LOST_REPORT_CARD
}
