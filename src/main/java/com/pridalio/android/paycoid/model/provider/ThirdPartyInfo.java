/*
 * Wraps one flag string read from the "thirdPartyYn" JSON key, which optString leaves empty when
 * absent. SerializedName lets Gson map the same key.
 */
package com.pridalio.android.paycoid.model.provider;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONObject;

public class ThirdPartyInfo implements Serializable {

    @SerializedName("thirdPartyYn")
    public String thirdPartyYn = "";

    public ThirdPartyInfo(JSONObject object) {
        thirdPartyYn = object.optString("thirdPartyYn");
    }

    public String getThirdPartyYn() {
        return thirdPartyYn;
    }

}
