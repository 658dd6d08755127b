/*
 * Serializable Gson result holding a code and a message. isSuccess is true only when the code is
 * 0, and dispatch always returns null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentResponse3 implements Serializable {
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;

    public boolean isSuccess() {
        return code == 0;
    }

    public Object dispatch(int i, Object... objArr) {
        return null;
    }
}
