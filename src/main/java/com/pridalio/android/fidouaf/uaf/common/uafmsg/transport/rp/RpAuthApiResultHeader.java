/*
 * Gson-mapped result header from the relying-party API, holding a numeric result code, a message
 * and a success flag, exposed through plain getters.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp;

import com.google.gson.annotations.SerializedName;

public class RpAuthApiResultHeader {
    @SerializedName("resultCode")
    public int resultCode;
    @SerializedName("resultMessage")
    public String resultMessage;
    @SerializedName("successful")
    public boolean successful;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
