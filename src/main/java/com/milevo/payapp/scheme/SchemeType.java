/*
 * Lists scheme targets, each of which carries an optional ActivityInterceptor handler and an
 * App2AppSchemeReturnType. Every constant declared here passes null for both.
 */
package com.milevo.payapp.scheme;

import app.ui.ActivityInterceptor;

public enum SchemeType {
    OPEN_CAMPUS(null, null),
    OPEN_MEAL_TICKET(null, null),
    OPEN_MEMBERSHIP_BARCODE(null, null),
    OPEN_OFFLINE_MAIN(null, null),
    OPEN_SAMSUNG_OFFLINE_PAYMENT(null, null),
    OPEN_TRADE(null, null),
    OPEN_VISA_NFC(null, null),
    OPEN_ZEROPAYPOINT(null, null),
    OPEN_ZEROPAY_CHECKIN(null, null);

    private final String schemeHost;
    private final String scheme;
    private final String url;
    private final ActivityInterceptor handler;
    private final App2AppSchemeReturnType app2AppSchemeReturnType;

    /**
     * schemeHost, scheme and url take no constructor argument and are set here the same way for
     * every constant; only the handler and the return type can vary between constants.
     */
    SchemeType(ActivityInterceptor handler, App2AppSchemeReturnType app2AppSchemeReturnType) {
        this.schemeHost = "";
        this.scheme = "";
        this.url = "";
        this.handler = handler;
        this.app2AppSchemeReturnType = app2AppSchemeReturnType;
    }

    public String getSchemeHost() {
        return schemeHost;
    }

    public String getScheme() {
        return scheme;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns null for every constant declared here, so callers must handle the case where there
     * is no handler.
     */
    public ActivityInterceptor getHandler() {
        return handler;
    }

    public App2AppSchemeReturnType getApp2AppSchemeReturnType() {
        return app2AppSchemeReturnType;
    }
}
