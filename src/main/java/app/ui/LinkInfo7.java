/*
 * Serializable Gson model holding a link's name and its next URL.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LinkInfo7 implements Serializable {

    @SerializedName("name")
    public String name;

    @SerializedName("nextUrl")
    public String nextUrl;
}
