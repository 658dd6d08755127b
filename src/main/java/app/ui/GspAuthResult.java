/*
 * Serializable, Gson-mapped result of a GSP authentication call, with a code, a message and the
 * raw response string.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GspAuthResult implements Serializable {

    @SerializedName(value = "code")
    public String code;

    @SerializedName(value = "message")
    public String message;

    @SerializedName(value = "gspAuthenticationResponse")
    public String gspAuthResponse;
}
