/*
 * Parses JSON into this type with a default Gson instance, filling fields inherited from
 * BaseContents as well. It returns null for null or empty input and for any exception during
 * parsing, after printing the stack trace.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import java.io.Serializable;

public class SendMoneyLinkHelper extends BaseContents implements Serializable {

    public static SendMoneyLinkHelper parseJson(String json) {
        try {
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            return new GsonBuilder().create().fromJson(json, SendMoneyLinkHelper.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
