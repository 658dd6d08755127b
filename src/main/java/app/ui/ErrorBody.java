package app.ui;

import com.google.gson.annotations.SerializedName;

public class ErrorBody {
    @SerializedName("success")
    public boolean success;

    @SerializedName("code")
    public int code;

    @SerializedName("message")
    public String message;

    public ErrorBody() {
    }

    public ErrorBody(boolean success, int code, String message) {
        this.success = success;
        this.code = code;
        this.message = message;
    }
}
