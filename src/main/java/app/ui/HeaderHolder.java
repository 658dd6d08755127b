/*
 * Serializable holder whose header field Gson fills from the JSON key header; dispatch() ignores
 * its arguments and always returns null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HeaderHolder implements Serializable {
    @SerializedName("header")
    public PaymentResult7 header;

    public Object dispatch(int sid, Object... args) {
        return null;
    }
}
