/*
 * Serializable holder that maps the JSON keys signedData and signId to fields, with plain getters.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignedDataInfo implements Serializable {

    @SerializedName("signedData")
    public String signedData;
    @SerializedName("signId")
    public String signId;

    public String getSignId() {return signId;}
    public String getSignedData() {return signedData;}
}
