/*
 * Holds a count and a link URL as Strings that Gson fills from the serialized names, with setters
 * only. Both setters go through a dispatch table that reduces each code modulo a divisor from
 * MersenneRandom. Case 11 sets count and case 12 sets linkUrl. Every other code, including any
 * read, goes to Banner.
 */
package com.milevo.payapp.model.common.collection.banner;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.Banner;

import app.ui.MersenneRandom;

public class CollectionCampusShortcutButton extends Banner {
    @SerializedName("count")
    public String count;

    @SerializedName("linkUrl")
    public String linkUrl;


    private Object dispatchShortcutButton(int type, Object... params) {
        // A zero divisor throws ArithmeticException. A negative type keeps its sign and reaches
        // the default.
        int code = type % (0x586c8949 ^ MersenneRandom.key());
        switch(code) {
            default:
                return super.dispatch(code, params);
            case 11:
                count = (String)params[0];
                return null;
            case 12:
                linkUrl = (String)params[0];
                return null;
        }

    }

    public void setCount(String s) {
        dispatchShortcutButton(121311, new Object[]{s});
    }

    public void setLinkUrl(String s) {
        dispatchShortcutButton(157702, new Object[]{s});
    }

    @Override
    public Object dispatch(int type, Object... params){
        return dispatchShortcutButton(type, params);
    }
}
