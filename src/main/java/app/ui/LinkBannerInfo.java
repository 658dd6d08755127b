/*
 * Holds a link banner's title, URL, login and link types, view type, content id and width weight
 * as Gson-mapped strings, and is Serializable. isEmpty, getViewType, getWidthWeight and equals
 * each call dispatchValue with a fixed key. dispatchValue reduces the key modulo
 * MersenneRandom.nextInt() XOR a constant, answers the matched case and passes any other reduced
 * value to GaEventData's dispatch.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LinkBannerInfo extends GaEventData implements Serializable {

    @SerializedName("title")
    public String linkTitle;

    @SerializedName("url")
    public String nativeUrl;

    @SerializedName("loginType")
    public String loginType;

    @SerializedName("linkType")
    public String linkType;

    @SerializedName("viewType")
    public String viewType;

    @SerializedName("contId")
    public String contId;

    @SerializedName("widthWeight")
    public String widthWeight;

    private Object dispatchValue(int key, Object... args) {
        int slot = key % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (slot) {
            case 1: {
                return viewType;
            }
            case 2: {
                return widthWeight;
            }
            case 3: {
                // TextUtils.isEmpty is true for null or zero length, so the banner counts as empty
                // only when both title and URL are missing.
                boolean titleEmpty = TextUtils.isEmpty(linkTitle);
                boolean urlEmpty = TextUtils.isEmpty(nativeUrl);
                return titleEmpty && urlEmpty;
            }
            case 2794: {
                Object other = args[0];
                boolean res = other != null
                        && other instanceof LinkBannerInfo;
                if (res) {
                    LinkBannerInfo obj = (LinkBannerInfo) other;
                    // Equality compares contId, loginType, linkType, title and URL through
                    // StringUtils2.isEqual; viewType and widthWeight are not compared, so banners
                    // differing only in those count as equal.
                    return StringUtils2.isEqual(contId, obj.contId)
                            && StringUtils2.isEqual(loginType, obj.loginType)
                            && StringUtils2.isEqual(linkType, obj.linkType)
                            && StringUtils2.isEqual(linkTitle, obj.linkTitle)
                            && StringUtils2.isEqual(nativeUrl, obj.nativeUrl);
                } else {
                    return false;
                }
            }
            default:
                // Passes the reduced value, not the original key, on to the superclass.
                return super.dispatch(slot, args);
        }
    }

    public boolean isEmpty() {
        return (Boolean) dispatchValue(218343);
    }

    public String getViewType() {
        return (String) dispatchValue(557981);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatchValue(160484, other);
    }

    public String getWidthWeight() {
        return (String) dispatchValue(12132);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchValue(key, args);
    }
}
