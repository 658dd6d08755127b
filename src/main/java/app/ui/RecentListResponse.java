/*
 * Gson model for a list of recent receivers together with a total count. The @Expose marks keep
 * both fields when a builder excludes unmarked fields. The count getter and setter go through
 * dispatch, where one branch returns totalCount and another stores the boxed argument, while
 * setRecentList writes its field directly.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentListResponse {
    @SerializedName("totalCount")
    @Expose
    public int totalCount;
    @SerializedName("recentList")
    @Expose
    public List<ReceiverInfo3> recentList = null;

    public void setTotalCount(int totalCount) {
        Object result = dispatch(679283, new Object[]{totalCount});
    }

    public void setRecentList(List<ReceiverInfo3> recentList) {
        this.recentList = recentList;
    }

    public int getTotalCount() {
        return (int) dispatch(303251, new Object[0]);
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                return this.totalCount;
            }
            case 3: {
                this.totalCount = (int) args[0];
                return null;
            }
        }
        return null;
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
