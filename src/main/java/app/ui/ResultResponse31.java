package app.ui;

import com.google.gson.annotations.SerializedName;

public class ResultResponse31 {

    @SerializedName("successful")
    public boolean successful;

    @SerializedName("resultCode")
    public int resultCode;

    @SerializedName("resultMessage")
    public String resultMessage;

    // Success is taken from the result code, not from the "successful" flag.
    public boolean isSuccessful() {
        return resultCode == 0;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    // Routes a numeric call code to the matching member.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                return getResultMessage();
            case 2:
                return isSuccessful();
            default:
                return null;
        }
    }
}
