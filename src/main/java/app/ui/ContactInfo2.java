/*
 * Gson data holder that maps the contactUs and name JSON keys to two strings.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ContactInfo2 {
    @SerializedName("contactUs")
    public String contactUs;
    @SerializedName("name")
    public String name;
}
