/*
 * Serializable base that holds a category list read from the JSON key categoryList, with a getter
 * and a setter. Subclasses must supply dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public abstract class MembershipCategories implements Serializable {
    @SerializedName("categoryList")
    public List<CategoryInfo3> categories;

    public List<CategoryInfo3> getCategories() {
        return this.categories;
    }

    public abstract Object dispatch(int key, Object... args);

    public void setCategories(List<CategoryInfo3> list) {
        this.categories = list;
    }
}
