/*
 * Seven point card issuance states, running from application through delivery to return or
 * discard.
 */
package com.milevo.payapp.model.point.card.issuance;

public enum PaycoPointCardIssuanceResultStatus {
    APPLY_COMPLETE,
    TODAY_APPLY_COMPLETE,
    DELIVERY_ING,
    DELIVERY_COMPLETE,
    DELIVERY_COMPLETE_REGISTER,
    RETURN,
    DISCARD
}
