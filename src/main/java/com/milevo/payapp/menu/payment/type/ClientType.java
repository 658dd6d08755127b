/*
 * Classifies a URL. A javascript: URL is checked first; an http or https URL is WEB, and anything
 * else, such as a custom scheme, is APP.
 */
package com.milevo.payapp.menu.payment.type;

import android.webkit.URLUtil;

public enum ClientType {
    WEB,
    JAVASCRIPT,
    APP;

    public static ClientType getClientType(String url) {
        if (URLUtil.isJavaScriptUrl(url)) {
            return JAVASCRIPT;
        }
        if (URLUtil.isNetworkUrl(url)) {
            return WEB;
        }
        return APP;
    }
}
