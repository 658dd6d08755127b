/*
 * Serializable auth response whose result field is read from the JSON key "result".
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestResult extends GspAuthResult implements Serializable {
    @SerializedName("result")
    public AuthInfo result;
}
