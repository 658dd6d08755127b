/*
 * Gson-mapped relying-party reply to a request, pairing a result header with a context string and
 * the returned UAF request; callers read the header to judge success before using the request.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.ReturnUafRequest;

public class RpReqResponse {
    @SerializedName("context")
    public String context;
    @SerializedName("header")
    public RpAuthApiResultHeader header;
    @SerializedName("returnUAFRequest")
    public ReturnUafRequest returnUAFRequest;

    public RpAuthApiResultHeader getHeader() {
        return header;
    }

    public String getContext() {
        return context;
    }

    public ReturnUafRequest getReturnUAFRequest() {
        return returnUAFRequest;
    }
}
