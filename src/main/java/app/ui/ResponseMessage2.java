/*
 * Serializable Gson model pairing a PIN number with a message; both fields are public, and only
 * the message has a getter.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseMessage2 implements Serializable {

    @SerializedName("pinNumber")
    public String pinNumber;
    @SerializedName("message")
    public String message;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setPinNumber(String pinNumber) {
        this.pinNumber = pinNumber;
    }

}
