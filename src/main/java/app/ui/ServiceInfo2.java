/*
 * Gson model for a service entry; each field binds one JSON key and stays null when that key is
 * absent.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ServiceInfo2 {

    @SerializedName("comment")
    public String comment;

    @SerializedName("tableorderBiUrl")
    public String tableOrderBiUrl;

    @SerializedName("brandName")
    public String brandName;

    @SerializedName("nextUrl")
    public String nextUrl;
}
