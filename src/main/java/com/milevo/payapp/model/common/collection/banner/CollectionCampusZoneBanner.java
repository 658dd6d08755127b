/*
 * Holds a campus zone flag, a store URL and a banner image URL that Gson fills from the serialized
 * names. A dispatch table reduces each code modulo a divisor from MersenneRandom. Case 11 returns
 * storeUrl, and cases 12–14 set bannerImageUrl, isCampusZone and storeUrl. Only storeUrl can be
 * read back, and other codes go to Banner.
 */
package com.milevo.payapp.model.common.collection.banner;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.Banner;

import app.ui.MersenneRandom;

public class CollectionCampusZoneBanner extends Banner {

    @SerializedName("isCampusZone")
    public boolean isCampusZone;
    @SerializedName("storeUrl")
    public String storeUrl;

    @SerializedName("bannerImageUrl")
    public String bannerImageUrl;

private Object dispatchZoneBanner(int type, Object... params){
    int code = type % (0x586c8949 ^ MersenneRandom.key());
    switch(code) {
        default:
            return super.dispatch(code, params);
        case 11:
            return storeUrl;
        case 12:
            bannerImageUrl = (String)params[0];
            return null;
        case 13:
            // Unboxes a Boolean, so a null argument throws NullPointerException and leaves the
            // flag unchanged.
            isCampusZone = (Boolean)params[0];
            return null;
        case 14:
            storeUrl = (String)params[0];
            return null;

    }
}
    public void setStoreUrl(String s) {
        dispatchZoneBanner(145574, new Object[]{s});
    }

    public void setBannerImageUrl(String s) {
        dispatchZoneBanner(994672, new Object[]{s});
    }

    public void setCampusZone(boolean b) {
        // Boxing here pairs with the unboxing in case 13.
        dispatchZoneBanner(315393, new Object[]{Boolean.valueOf(b)});
    }

    public String getStoreUrl() {
        return (String)dispatchZoneBanner(424561, new Object[0]);
    }
    @Override
    public Object dispatch(int type, Object... params){
        return dispatchZoneBanner(type, params);
    }

}
