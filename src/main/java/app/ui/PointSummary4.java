package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointSummary4 {
    @SerializedName("affiliateUserType")
    public String affiliateUserType;
    @SerializedName("pointMainHistories")
    public List<PointCardTextInfo> pointMainHistories;
    @SerializedName("unpaidPointText")
    public String unpaidPointText;

    private Object handleSet(int key, Object... values) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.affiliateUserType = (String) values[0];
                return null;
            case 3:
                this.unpaidPointText = (String) values[0];
                return null;
            default:
                return null;
        }
    }

    public void setAffiliateUserType(String value) {
        handleSet(715673, value);
    }

    public void setPointMainHistories(List<PointCardTextInfo> pointMainHistories) {
        this.pointMainHistories = pointMainHistories;
    }

    public void setUnpaidPointText(String value) {
        handleSet(157691, value);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleSet(i, objArr);
    }
}
