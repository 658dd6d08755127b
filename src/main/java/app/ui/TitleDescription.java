/*
 * Gson model with a title and a description; description is read from the JSON key desc, and
 * @Expose keeps both fields when a Gson instance excludes unannotated fields.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TitleDescription {
    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("desc")
    public String description;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
