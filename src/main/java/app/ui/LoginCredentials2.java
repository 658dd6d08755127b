/*
 * Serializable pair of a token and a password that Gson maps to and from the JSON keys "token" and
 * "password".
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginCredentials2 implements Serializable {

    @SerializedName("token")
    public String token;
    @SerializedName("password")
    public String password;
}
