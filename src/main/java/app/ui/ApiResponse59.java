/*
 * Gson-mapped response holding a message, a code and a data payload, with plain setters and a
 * success check based on the code alone.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiResponse59 {
    @SerializedName("message")
    public String message = "";
    @SerializedName("code")
    public String code = "";
    @SerializedName("data")
    public ApiData data;

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Only code is consulted, not message or data. A null code yields false instead of throwing,
     * because equals is called on the literal.
     */
    public boolean isSuccess() {
        return "".equals(code);
    }

    public String getMessage() {
        return message;
    }

    public void setData(ApiData data) {
        this.data = data;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
