/*
 * Parses a JSON string into this Serializable BaseContents subtype with Gson. It returns null for
 * null or empty input, and it prints and swallows any parse exception, also returning null.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import java.io.Serializable;

public class GiftArrivalLinkHelper extends BaseContents implements Serializable {

    public static GiftArrivalLinkHelper parseJson(String json) {
        try {
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            return new GsonBuilder().create().fromJson(json, GiftArrivalLinkHelper.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
