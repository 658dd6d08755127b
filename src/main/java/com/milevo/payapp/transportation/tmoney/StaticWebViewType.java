package com.milevo.payapp.transportation.tmoney;

/**
 * A fixed page that StaticWebViewActivity can show: the page address and the string resource of its title.
 * Passed to the activity as a serializable extra.
 */
public enum StaticWebViewType {
    ;

    public final String url;
    public final int titleResId;

    StaticWebViewType(String url, int titleResId) {
        this.url = url;
        this.titleResId = titleResId;
    }
}
