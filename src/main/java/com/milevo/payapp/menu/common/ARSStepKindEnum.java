/*
 * ARS step kinds; requestKind holds each constant's own name, so ORDER gives "ORDER".
 */
package com.milevo.payapp.menu.common;

public enum ARSStepKindEnum {
    REQUEST_ARS,
    ORDER,
    CHARGE,
    APP_AUTH,
    APP_CARD_ADD,
    ILAMI;

    public final String requestKind = name();
}
