/*
 * A serializable Gson model that holds an association id and an authentication number, each mapped
 * to the JSON key of the same name.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthInfo implements Serializable {
    @SerializedName("associationPaycoId")
    public String associationPaycoId;
    @SerializedName("authenticationNo")
    public String authenticationNo;
}
