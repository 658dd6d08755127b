/*
 * Page of reward trade entries filled by Gson. It defaults to a count of 0 and an empty list, so a
 * missing rewardTradeList key leaves a usable empty list rather than null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RewardTradeList {
    private Object route(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.totalCount = (Integer) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public void setTotalCount(int count) {
        // The id 1 is reduced by the same modulo as every other routed id before a case is chosen.
        route(1, count);
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
    @SerializedName("totalCount")
    public int totalCount = 0;
    @SerializedName("rewardTradeList")
    public ArrayList<CouponTradeInfo> rewardTradeList = new ArrayList<>();
}
