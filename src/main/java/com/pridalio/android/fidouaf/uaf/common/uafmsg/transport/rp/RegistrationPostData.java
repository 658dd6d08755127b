/*
 * Gson-mapped pair of a user name and a key ID, both starting as empty strings so that fields
 * absent from the JSON read as "" instead of null.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp;

import com.google.gson.annotations.SerializedName;

public class RegistrationPostData {
    @SerializedName("userName")
    public String userName;
    @SerializedName("keyId")
    public String keyId;

    public RegistrationPostData() {
        userName = "";
        keyId = "";
    }

    public String getUserName() {
        return userName;
    }

    public String getKeyId() {
        return keyId;
    }
}
