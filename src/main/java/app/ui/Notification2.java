/*
 * Serializable model holding one string that Gson maps from the JSON key text.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Notification2 implements Serializable {

    @SerializedName("text")
    public String text;
}
