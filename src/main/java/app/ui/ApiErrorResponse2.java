/*
 * Holds an API error reply whose three string fields Gson fills from the JSON keys errorMessage,
 * resultCode and clientMessage. Both getters pass a fixed code to handle. handle reduces that code
 * by a modulus built from RuntimeSeed and returns either the errorMessage field or whether
 * resultCode equals a decoded constant.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiErrorResponse2 implements Serializable {
    @SerializedName("errorMessage")
    public String errorMessage;
    @SerializedName("resultCode")
    public String resultCode;
    @SerializedName("clientMessage")
    public String clientMessage;

    private Object handle(int code, Object... args) {
        Object result;
        switch (code % (0x586c8949 ^ RuntimeSeed.value())) {
            case 1:
                result = errorMessage;
                break;
            case 2:
                {
                    int seed = SecureSeed.randomInt();
                    // Calling equals on the decoded constant means a null resultCode gives false
                    // instead of throwing.
                    result = StringDecoderR.decodeTextAlt("}", (short) (~17020 & seed | ~seed & 0x427c)).equals(resultCode);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public boolean isSuccess() {
        return (Boolean) handle(254732);
    }

    public String getErrorMessage() {
        return (String) handle(739931);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
