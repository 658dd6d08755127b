/*
 * Serializable Gson model that pairs a title with a list of description lines, read from the JSON
 * keys title and description_list.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TitledDescription2 implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("description_list")
    public List<String> descriptions;
}
