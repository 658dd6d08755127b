/*
 * Holds one API response with a code, a message and a ResponseResult, filled by Gson from JSON and
 * Serializable. dispatch reaches the getter and setters by numeric code.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse63 implements Serializable {
    /**
     * SerializedName fixes the JSON keys as code, message and result, so renaming these fields
     * does not change what Gson reads or writes.
     */
    @SerializedName("code")
    public String code;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResponseResult result;

    /**
     * Gson can build the object through this empty constructor and then set each field from the
     * matching JSON key.
     */
    public ApiResponse63() {
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String resultCode) {
        this.code = resultCode;
    }

    public void setMessage(String resultMessage) {
        this.message = resultMessage;
    }

    public void setResult(ResponseResult response) {
        this.result = response;
    }

    // Routes an encoded call to the member it selects.
    public Object dispatch(int code, Object... args) {
        // Codes 1 to 4 select getCode and the three setters; a setter's single argument must be
        // the matching type or the cast throws ClassCastException.
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                return getCode();
            case 2:
                setCode((String) args[0]);
                return null;
            case 3:
                setMessage((String) args[0]);
                return null;
            case 4:
                setResult((ResponseResult) args[0]);
                return null;
            default:
                return null;
        }
    }
}
