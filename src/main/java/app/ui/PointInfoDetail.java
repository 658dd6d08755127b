/*
 * Gson fills title, htmlText and items from the matching JSON keys; any absent key leaves its
 * field null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PointInfoDetail implements Serializable {
    @SerializedName("title")
    public String title;

    @SerializedName("htmlText")
    public String htmlText;

    @SerializedName("items")
    public List<KeyValueItem> items;
}
