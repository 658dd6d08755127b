/*
 * Gson response model that counts as a success only when both code and resultCode are 0;
 * isSuccessful and isValid give the same answer.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AliasResponse implements Serializable {
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("resultCode")
    public int resultCode;
    @SerializedName("resultMessage")
    public String resultMessage;

    public boolean isSuccess() {
        // Example: code 0 with resultCode 1 gives false; when Gson reads it, fields missing from
        // the JSON keep their default 0.
        return code == 0 && resultCode == 0;
    }

    public boolean isSuccessful() {
        return isSuccess();
    }

    public boolean isValid() {
        return isSuccess();
    }

    public Object dispatch(int i, Object... objArr) {
        return null;
    }
}
