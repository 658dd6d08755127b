/*
 * Holds a card news id and an image URL that Gson fills from the serialized names. A dispatch
 * table reduces each code modulo a divisor from MersenneRandom. Case 11 returns imageUrl, case 12
 * sets cardNewsId and case 13 sets imageUrl. No case reads cardNewsId, and other codes go to
 * Banner.
 */
package com.milevo.payapp.model.common.collection.banner;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.Banner;

import app.ui.MersenneRandom;

public class CollectionCampusSquareImageText extends Banner {
    @SerializedName("cardNewsId")
    public int cardNewsId;

    @SerializedName("imageUrl")
    public String imageUrl;

    private Object dispatchSquareImageText(int type, Object... params) {
        int code = type % (0x586c8949 ^ MersenneRandom.key());
        switch(code) {
            default:
                return super.dispatch(code, params);
            case 11:
                return imageUrl;
            case 12:
                // Unboxes the argument, so a null or non-Integer value throws instead of being
                // stored.
                cardNewsId = (Integer)params[0];
                return null;
            case 13:
                imageUrl = (String)params[0];
                return null;

        }
    }

    public String getImageUrl() {
        return (String)dispatchSquareImageText(594381, new Object[0]);
    }

    public void setImageUrl(String s) {
        dispatchSquareImageText(824853, new Object[]{s});
    }

    public void setCardNewsId(int i) {
        // Boxing here pairs with the unboxing in case 12.
        dispatchSquareImageText(303262, new Object[]{Integer.valueOf(i)});
    }
    @Override
    public Object dispatch(int type, Object... params){
        return dispatchSquareImageText(type, params);
    }
}
