package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the PC-app login code request (QR or auth code): the keys the login bridge is opened with.
 */
public class QrLoginResponse extends PaycoAuthResponse2 {

    @Expose
    @SerializedName("data")
    public Data data;

    public static class Data {

        @Expose
        @SerializedName("authKey")
        public String authKey;

        @Expose
        @SerializedName("serviceId")
        public String serviceId;

        @Expose
        @SerializedName("extra")
        public String extra;

        @Expose
        @SerializedName("loginType")
        public String loginType;
    }

    public boolean isValid() {
        return isSuccessCode() && data != null;
    }
}
