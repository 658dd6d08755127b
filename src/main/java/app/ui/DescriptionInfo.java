/*
 * A serializable title and message pair; Gson fills it from JSON keys of the same names.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DescriptionInfo implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("message")
    public String message;
}
