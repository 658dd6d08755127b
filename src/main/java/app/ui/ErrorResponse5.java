/*
 * Holds an error payload that Gson fills from the keys code, message and message_en. Getters exist
 * only for the code and the English message, and the class is Serializable.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorResponse5 implements Serializable {
    @SerializedName("code")
    public String code;

    @SerializedName(value = "message")
    public String message;

    @SerializedName(value = "message_en")
    public String messageEn;

    public String getCode() {
        return code;
    }

    public String getMessageEn() {
        return messageEn;
    }

    // Routes a numeric call code to the matching member.
    public Object dispatch(int code, Object... args) {
        // Code 1 returns the error code and code 2 the English message; the plain message field is
        // reachable only directly.
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                return getCode();
            case 2:
                return getMessageEn();
            default:
                return null;
        }
    }
}
