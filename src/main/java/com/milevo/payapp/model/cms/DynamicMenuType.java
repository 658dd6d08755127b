/*
 * Link kinds of a dynamic menu; getDynamicMenuType compares against constant names
 * case-sensitively, so "APP_MENU" gives APP_MENU while "app_menu" or null gives NONE.
 */
package com.milevo.payapp.model.cms;

public enum DynamicMenuType {
    NONE,
    APP_MENU,
    APP_CUSTOM,
    INAPP_WEBVIEW,
    INAPP_WEBVIEW_NAVI,
    EX_WEBVIEW,
    EVENT_DETAIL,
    BRANDBANNER_DETAIL;

    public static DynamicMenuType getDynamicMenuType(String linkType) {
        for (DynamicMenuType type : values()) {
            if (type.name().equals(linkType)) {
                return type;
            }
        }
        return NONE;
    }
}
