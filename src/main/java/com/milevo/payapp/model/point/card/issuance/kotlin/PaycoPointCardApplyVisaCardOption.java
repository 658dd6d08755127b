/*
 * A single option value, BOTH, for the Visa card apply choice.
 */
package com.milevo.payapp.model.point.card.issuance.kotlin;

public enum PaycoPointCardApplyVisaCardOption {
    BOTH
}
