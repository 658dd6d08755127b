/*
 * Gson-bound, serializable model pairing one category name, read from the JSON key catgNm, with
 * the list of CategoryItem entries read from the key list.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryResponse implements Serializable {

    @SerializedName("catgNm")
    public String categoryName;

    @SerializedName("list")
    public ArrayList<CategoryItem> items;

}
