/*
 * Gson-mapped relying-party reply to a response submission, holding the result header and the
 * server response, read through plain getters.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.ServerResponse;

public class RpRespResponse {
    @SerializedName("header")
    public RpAuthApiResultHeader header;
    @SerializedName("serverResponse")
    public ServerResponse serverResponse;

    public RpAuthApiResultHeader getHeader() {
        return header;
    }

    public ServerResponse getServerResponse() {
        return serverResponse;
    }
}
