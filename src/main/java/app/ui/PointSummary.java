/*
 * Serializable model of a point balance whose four fields Gson fills using the annotated JSON
 * names. The two string fields are read and written through handleAccess, where the code's
 * remainder selects a getter case (1 or 3) or a setter case (5 or 7). The two list fields are
 * accessed directly.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PointSummary implements Serializable {

    @SerializedName("point")
    public String point;

    @SerializedName("expiringPoint")
    public String expiringPoint;

    @SerializedName("pointDetailList")
    public List<GuideTextItem> pointDetailList;

    @SerializedName("expiringPointDetailList")
    public List<GuideTextItem> expiringPointDetailList;

    /**
     * Setter cases leave value null, so they return null. An unmatched remainder also returns null
     * without touching any field.
     */
    private Object handleAccess(int i, Object... objArr) {
        String value = null;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                value = expiringPoint;
                break;
            case 3:
                value = point;
                break;
            case 5:
                // The argument is cast to String, so a value of another type fails with
                // ClassCastException.
                expiringPoint = (String) objArr[0];
                break;
            case 7:
                point = (String) objArr[0];
                break;
            default:
                return null;
        }
        return value;
    }

    public String getPoint() {
        return (String) handleAccess(545853);
    }

    public void setPoint(String point) {
        handleAccess(909757, point);
    }

    public String getExpiringPoint() {
        return (String) handleAccess(679281);
    }

    public void setExpiringPoint(String expiringPoint) {
        handleAccess(242605, expiringPoint);
    }

    public void setPointDetailList(List<GuideTextItem> pointDetailList) {
        this.pointDetailList = pointDetailList;
    }

    public List<GuideTextItem> getPointDetailList() {
        return pointDetailList;
    }

    public List<GuideTextItem> getExpiringPointDetailList() {
        return expiringPointDetailList;
    }

    public void setExpiringPointDetailList(List<GuideTextItem> expiringPointDetailList) {
        this.expiringPointDetailList = expiringPointDetailList;
    }

    public Object dispatch(int i, Object... objArr) {
        return handleAccess(i, objArr);
    }
}
