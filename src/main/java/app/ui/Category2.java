/*
 * Gson-mapped category record with a code, a name and a list of sub-categories. The name and code
 * setters route through handle, whose branches each assign the single string in the payload to one
 * field.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Category2 {
    @Expose
    @SerializedName("categoryCode")
    public String categoryCode;
    @Expose
    @SerializedName("categoryName")
    public String categoryName;
    @Expose
    @SerializedName("subCategoryList")
    public List<CategoryInfo4> subCategoryList = null;

    /**
     * A payload that is not a String fails with ClassCastException; an empty array fails with
     * ArrayIndexOutOfBoundsException.
     */
    private Object handle(int operatorInt, Object... objArr) {
        switch (operatorInt % (0x586c8949 ^ PseudoRandomizer.getSeedInt())) {
            case 1:
                this.categoryCode = (String) objArr[0];
                return null;
            case 2:
                this.categoryName = (String) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public void setSubCategories(List<CategoryInfo4> list) {
        this.subCategoryList = list;
    }

    public void setCategoryName(String str) {
        handle(1128092, str);
    }

    public void setCategoryCode(String str) {
        handle(388161, str);
    }

    public Object dispatch(int operatorInt, Object... objArr) {
        return handle(operatorInt, objArr);
    }
}
