/*
 * Holds an event URL and an image URL as Strings that Gson fills from the serialized names.
 * Accessors go through a dispatch table that reduces each code modulo a divisor from
 * MersenneRandom. Cases 11 and 12 return the two fields and cases 13 and 14 assign them from
 * params[0]. Other codes go to Banner.
 */
package com.milevo.payapp.model.common.collection.banner;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.Banner;

import app.ui.MersenneRandom;

public class CollectionCampusRollingBanner extends Banner {
    @SerializedName("eventUrl")
    public String eventUrl;

    @SerializedName("imageUrl")
    public String imageUrl;


    private Object dispatchRollingBanner(int type, Object... params) {
        // A zero divisor throws ArithmeticException. A negative type keeps its sign under % and
        // falls to the default.
        int code = type % (0x586c8949 ^ MersenneRandom.key());
        switch(code) {
            default:
                return super.dispatch(code, params);
            case 11:
                return eventUrl;
            case 12:
                return imageUrl;
            case 13:
                // Needs one String or null in params, or the index or cast fails.
                eventUrl = (String)params[0];
                return null;
            case 14:
                imageUrl = (String)params[0];
                return null;

        }

    }

    public void setImageUrl(String s) {
        dispatchRollingBanner(533734, new Object[]{s});
    }

    public String getEventUrl() {
        return (String)dispatchRollingBanner(752071, new Object[0]);
    }

    public void setEventUrl(String s) {
        dispatchRollingBanner(1200883, new Object[]{s});
    }

    public String getImageUrl() {
        return (String)dispatchRollingBanner(109182, new Object[0]);
    }
    @Override
    public Object dispatch(int type, Object... params){
        return dispatchRollingBanner(type, params);
    }
}
