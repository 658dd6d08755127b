/*
 * Holds an update's URL, name and mandatory flag, mapped from JSON keys by Gson annotations and
 * Serializable so it can be passed whole.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateInfo implements Serializable {

    @SerializedName("url")
    public String url;

    @SerializedName("name")
    public String name;

    @SerializedName("isMandatory")
    public boolean mandatory;

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setName(String name) {
        this.name = name;
    }
}
