/*
 * Parses a JSON string into this type with a default Gson instance, returning null for null or
 * empty input and for any exception thrown while parsing.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import java.io.Serializable;

public class CouponLinkHelper extends BaseContents implements Serializable {

    public static CouponLinkHelper parseJson(String json) {
        try {
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            return new GsonBuilder().create().fromJson(json, CouponLinkHelper.class);
        } catch (Exception e) {
            // Failures are only printed, so a null result can mean either empty input or malformed
            // JSON.
            e.printStackTrace();
            return null;
        }
    }
}
