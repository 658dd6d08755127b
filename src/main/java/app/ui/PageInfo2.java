/*
 * Paging metadata mapped by Gson onto five int fields and Serializable for passing between
 * components. Each getter boxes its field through getFieldValue and unboxes the result. A key
 * absent from the JSON leaves its field at the int default of 0.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageInfo2 implements Serializable {
    @SerializedName("currentPage")
    public int currentPage;
    @SerializedName("lastPage")
    public int lastPage;
    @SerializedName("perPage")
    public int perPage;
    @SerializedName("totalCount")
    public int totalCount;
    @SerializedName("totalPage")
    public int totalPage;

    /**
     * The case is i modulo a SwitchKey-derived divisor. Each getter needs its code to land on one
     * of the five field cases, because the default null would fail at intValue with
     * NullPointerException.
     */
    private Object getFieldValue(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ SwitchKey.value())) {
            case 1:
                return Integer.valueOf(this.currentPage);
            case 2:
                return Integer.valueOf(this.lastPage);
            case 3:
                return Integer.valueOf(this.perPage);
            case 4:
                return Integer.valueOf(this.totalCount);
            case 5:
                return Integer.valueOf(this.totalPage);
            default:
                return null;
        }
    }

    public int getLastPage() {
        return ((Integer) getFieldValue(897622)).intValue();
    }

    public int getCurrentPage() {
        return ((Integer) getFieldValue(194081)).intValue();
    }

    public int getPerPage() {
        return ((Integer) getFieldValue(642894)).intValue();
    }

    public int getTotalPage() {
        return ((Integer) getFieldValue(436685)).intValue();
    }

    public int getTotalCount() {
        return ((Integer) getFieldValue(570113)).intValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return getFieldValue(i, objArr);
    }
}
