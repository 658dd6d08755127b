/*
 * Serializable membership payload that Gson fills from JSON: type, name, colour strings, point
 * list view type, point and extra menu details, trades and notices. Only the type and the point
 * list view type have getters, both routed through readField by case number.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MembershipInfo5 implements Serializable {

    @SerializedName("membershipType")
    public String membershipType;

    @SerializedName("membershipName")
    public String membershipName;

    @SerializedName("mainTextColor")
    public String mainTextColor;

    @SerializedName("mainBgColor")
    public String mainBgColor;

    /**
     * Read back through getPointListViewType, via case 2 of readField.
     */
    @SerializedName("pointListViewType")
    public String pointListViewType;

    @SerializedName("pointInfo")
    public PointInfoDetail pointInfo;

    @SerializedName("extraMenuInfo")
    public MenuInfo extraMenuInfo;

    /**
     * Gson leaves list fields null when their key is absent, so callers must check before
     * iterating.
     */
    @SerializedName("tradeList")
    public List<TradeItem> tradeList;

    @SerializedName("noticeList")
    public List<String> noticeList;

    private Object readField(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ SwitchSeed.seedInt())) {
            case 1:
                return membershipType;
            case 2:
                return pointListViewType;
            default:
                return null;
        }
    }

    public String getMembershipType() {
        return (String) readField(266862);
    }

    public String getPointListViewType() {
        return (String) readField(1115961);
    }

    public Object dispatch(int methodId, Object... args) {
        return readField(methodId, args);
    }
}
