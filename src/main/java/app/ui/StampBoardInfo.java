/*
 * Serializable Gson model of a stamp board, with each field mapped to its JSON key: its id, a
 * coupon issue link, an issuable Yn flag held as a string, the list of stamps and the notice
 * texts.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StampBoardInfo implements Serializable {
    @SerializedName(
            value = "stampBoardId"
    )
    public String stampBoardId;
    @SerializedName(
            value = "couponIssueLinkUrl"
    )
    public String couponIssueLinkUrl;
    @SerializedName(
            value = "couponIssuableYn"
    )
    public String couponIssuableYn;
    @SerializedName(
            value = "stampList"
    )
    public ArrayList<StampInfo> stampList;
    @SerializedName(
            value = "noticeTextList"
    )
    public ArrayList<String> noticeTextList;

    public StampBoardInfo() {
    }
}
