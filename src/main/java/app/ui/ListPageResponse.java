/*
 * Serializable page of list data, mapped by Gson from the date, list and totalInfo JSON keys.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListPageResponse implements Serializable {

    @SerializedName("date") public String  date;
    @SerializedName("list") public List<ItemInfo> list;
    @SerializedName("totalInfo") public StatusResponse totalInfo;


    /**
     * Only remainders 1 and 3 return a field; there is no case for the list, which getList reads
     * directly.
     */
    public Object handleEvent(int actionCode, Object... args) {
        // 액션 코드에 따라 해당 필드로 분기
        switch (actionCode % (0x586c8949 ^ DispatchSeed.seedInt())) {
        case 1:
            return this.date;
        case 3:
            return this.totalInfo;
        }
        return null;
    }

    public String getDate() {
        // The getter passes a fixed code and casts whatever handleEvent returns, so it yields the
        // date only when that code reduces to case 1.
        return (String) handleEvent(242601);
    }

    public List<ItemInfo> getList() {
        return this.list;
    }

    public StatusResponse getTotalInfo() {
        return (StatusResponse) handleEvent(242603);
    }


}
