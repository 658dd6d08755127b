/*
 * A Gson model for a paged result: a total count and a list of HistoryItem, mapped from the JSON
 * keys totalCount and list. The count getter and setter go through handleCount, which selects by
 * id modulo a MersenneRandom-derived value. setList assigns the field directly.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedResponse {
    @Expose
    @SerializedName("totalCount")
    public long totalCount;
    @Expose
    @SerializedName("list")
    public List<HistoryItem> list = null;

    private Object handleCount(int countId, Object... args) {
        switch (countId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                Long setTotalCount_params_totalCount = ((Long) args[0]);
                // The boxed Long from args is unboxed into the primitive field, so a null argument
                // would throw.
                totalCount = setTotalCount_params_totalCount;
                return null;
            case 1:
                return totalCount;
        }
        return null;
    }

    public long getTotalCount() {
        return (Long) handleCount(982531);
    }

    public void setTotalCount(long totalCount) {
        this.handleCount(242603, totalCount);
    }

    public void setList(List<HistoryItem> list) {
        this.list = list;
    }

    public Object dispatch(int countId, Object... args) {
        return this.handleCount(countId, args);
    }
}
