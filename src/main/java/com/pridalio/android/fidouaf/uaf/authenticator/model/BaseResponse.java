/*
 * Gson base for server responses; isSuccess is false when no header was parsed, and otherwise
 * follows the header's successful flag.
 */
package com.pridalio.android.fidouaf.uaf.authenticator.model;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName("header")
    public Header header;

    public Header getHeader() {
        return header;
    }

    public boolean isSuccess() {
        return header != null && header.getSuccessful();
    }
}
