/*
 * Gson maps the JSON keys code and message onto the two public fields. invokeMember ignores its
 * arguments and always returns null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiResponse18 {
    @SerializedName("code")
    public int code;

    @SerializedName("message")
    public String message;

    public Object invokeMember(int callSite, Object... args) {
        return null;
    }
}
