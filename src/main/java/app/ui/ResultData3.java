/*
 * Gson-mapped, Serializable holder for reward and date-range lists; either list stays null when
 * its key is absent.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ResultData3 implements Serializable {
    @SerializedName("rewardList")
    public ArrayList<RewardItem> rewardList;

    @SerializedName("dateRangeList")
    public ArrayList<DateRangeInfo> dateRangeList;
}
