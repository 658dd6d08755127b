/*
 * Abstract holder for a Gson-mapped sortList of key-value entries, with a direct setter and a
 * dispatch method that subclasses implement.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class SortOptions {

    @SerializedName("sortList")
    public List<ApiKeyValue> sortList;

    public void setSortList(List<ApiKeyValue> sortList) {
            this.sortList = sortList;
        }

public abstract Object dispatch(int methodId, Object... args);
}
