/*
 * Gson-mapped result header holding a result code, a success flag and a message.
 */
package com.pridalio.android.fidouaf.uaf.authenticator.model;

import com.google.gson.annotations.SerializedName;

public class Header {
    @SerializedName("resultCode")
    public int resultCode;

    @SerializedName("successful")
    public boolean successful;

    @SerializedName("resultMessage")
    public String resultMessage;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public boolean getSuccessful() {
        return successful;
    }

    /**
     * Success here comes from the result code alone and is true only for code 0, so it can differ
     * from getSuccessful, which BaseResponse relies on.
     */
    public boolean isSuccess() {
        return getResultCode() == 0;
    }
}
