/*
 * Serializable category entry whose categoryId and title are bound to same-named JSON keys by
 * @SerializedName. enabled and url are plain public fields without annotations.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryItem implements Serializable {
    @SerializedName("categoryId")
    public int categoryId;

    @SerializedName("title")
    public String title;

    public boolean enabled;

    public String url;

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
