/*
 * Gson model of four strings, title, desc, type and url, each read from the JSON key of the same
 * name.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ActionInfo {
    @SerializedName("title")
    public String title;

    @SerializedName("desc")
    public String desc;

    @SerializedName("type")
    public String type;

    @SerializedName("url")
    public String url;
}
