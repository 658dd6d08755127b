/*
 * Holds an access token that Gson reads from the JSON access_token field.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TokenResponse2 implements Serializable {
    @SerializedName("access_token")
    public String accessToken;
}
