/*
 * Serializable model that Gson fills from the JSON keys confirmId, confirmName and
 * confirmDetailUrl, with setters for all three and a getter only for the id.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfirmInfo implements Serializable {

    @SerializedName("confirmId")
    public String confirmId;
    @SerializedName("confirmName")
    public String confirmName;
    @SerializedName("confirmDetailUrl")
    public String confirmDetailUrl;

    /**
     * When Gson builds the object through this constructor, keys absent from the JSON leave these
     * fields as empty strings instead of null.
     */
    public ConfirmInfo() {
        this.confirmId = "";
        this.confirmName = "";
        this.confirmDetailUrl = "";
    }

    public void setConfirmId(String confirmId) {
        this.confirmId = confirmId;
    }

    public void setConfirmName(String confirmName) {
        this.confirmName = confirmName;
    }

    public String getConfirmId() {
        return confirmId;
    }

    public void setConfirmDetailUrl(String confirmDetailUrl) {
        this.confirmDetailUrl = confirmDetailUrl;
    }
}
