/*
 * Serializable data holder that Gson fills with a card's detail text: a title, a boxed
 * description, a message, a warning and a deletable flag.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardDetail implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("boxMessage")
    public DescriptionInfo boxMessage;
    @SerializedName("message")
    public String message;
    @SerializedName("warningMessage")
    public String warningMessage;
    @SerializedName("deletableYn")
    public String deletable;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBoxMessage(DescriptionInfo boxMessage) {
        this.boxMessage = boxMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setWarningMessage(String warningMessage) {
        this.warningMessage = warningMessage;
    }
}
