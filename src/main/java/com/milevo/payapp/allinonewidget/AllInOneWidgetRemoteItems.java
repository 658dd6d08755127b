package com.milevo.payapp.allinonewidget;

import com.milevo.payapp.R;

/**
 * The services the all-in-one widget shows, one grid cell each: the link it opens, its label and its icon.
 * Links and labels are hidden texts in the app, left blank here.
 */
public enum AllInOneWidgetRemoteItems {
    PAYCO_PAY("", "", R.drawable.all_in_one_widget_payco_pay),
    MEMBERSHIP("", "", R.drawable.all_in_one_widget_membership),
    COUPON("", "", R.drawable.all_in_one_widget_coupon),
    MEALTICKET("", "", R.drawable.all_in_one_widget_mealticket),
    SENDMONEY("", "", R.drawable.all_in_one_widget_sendmoney);

    private final String schemeUrl;
    private final String serviceName;
    private final int drawableResId;

    AllInOneWidgetRemoteItems(String schemeUrl, String serviceName, int drawableResId) {
        this.schemeUrl = schemeUrl;
        this.serviceName = serviceName;
        this.drawableResId = drawableResId;
    }

    public String getSchemeUrl() {
        return this.schemeUrl;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public int getDrawableResId() {
        return this.drawableResId;
    }
}
