/*
 * Gson model mapping the JSON keys text and link to two strings; a missing key leaves its field
 * null.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkButton {
    @Expose
    @SerializedName("text")
    public String text;
    @Expose
    @SerializedName("link")
    public String link;
}
