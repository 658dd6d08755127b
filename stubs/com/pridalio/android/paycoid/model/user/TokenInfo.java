// Stand-in for the login SDK's com.pridalio.android.paycoid.model.user.TokenInfo: one entry of the token
// list sent to the member API (Gson serialises it), a client id and its token.
package com.pridalio.android.paycoid.model.user;

import com.google.gson.annotations.SerializedName;

public class TokenInfo {

    @SerializedName("clientId")
    public String clientId;

    @SerializedName("token")
    public String token;

    public TokenInfo(String clientId, String token) {
        this.clientId = clientId;
        this.token = token;
    }

    public String getClientId() {
        return clientId;
    }

    public String getToken() {
        return token;
    }
}
