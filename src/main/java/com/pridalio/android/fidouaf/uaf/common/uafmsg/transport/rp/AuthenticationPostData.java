/*
 * Gson-mapped holder for an authentication UUID; the constructor starts it as an empty string, so
 * a field absent from the JSON reads as "" rather than null.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp;

import com.google.gson.annotations.SerializedName;

public class AuthenticationPostData {
    @SerializedName("authenticationUuid")
    public String authenticationUuid;

    public AuthenticationPostData() {
        authenticationUuid = "";
    }

    public String getAuthenticationUuid() {
        return authenticationUuid;
    }
}
