/*
 * Gson model adding an authentication type code and its execution parameters to
 * BaseAuthentication, each bound to its JSON key.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthenticationInfo extends BaseAuthentication implements Serializable {
    @SerializedName("authenticationExecutionParameters")
    public AuthenticationInfo2 authenticationExecutionParameters;
    @SerializedName("authenticationTypeCode")
    public String authenticationTypeCode;
}
