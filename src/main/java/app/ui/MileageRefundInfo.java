package app.ui;

import com.google.gson.annotations.SerializedName;

public class MileageRefundInfo {
    @SerializedName("freeRestMileage")
    public Double freeRestMileage;
    @SerializedName("isPointRefundInfo")
    public String isPointRefundInfo;
    @SerializedName("methodRegistUrl")
    public String methodRegistUrl;
    @SerializedName("pendingRefundableMileage")
    public Double pendingRefundableMileage;
    @SerializedName("refundExpectYmdtText")
    public String refundExpectYmdtText;
    @SerializedName("refundFeeMileage")
    public int refundFeeMileage;
    @SerializedName("refundInfo")
    public RefundInfo refundInfo;
    @SerializedName("totalCancelableMileage")
    public int totalCancelableMileage = -1;
    @SerializedName("totalRefundableMileage")
    public int totalRefundableMileage;
    @SerializedName("totalRestMileage")
    public int totalRestMileage;

    public void setTotalRestMileage(int totalRestMileage) {
        this.totalRestMileage = totalRestMileage;
    }

    public int getTotalRestMileage() {
        return this.totalRestMileage;
    }

    public void setTotalRefundableMileage(int totalRefundableMileage) {
        this.totalRefundableMileage = totalRefundableMileage;
    }

    public void setFreeRestMileage(Double freeRestMileage) {
        this.freeRestMileage = freeRestMileage;
    }

    public void setTotalCancelableMileage(int totalCancelableMileage) {
        this.totalCancelableMileage = totalCancelableMileage;
    }

    public void setRefundFeeMileage(int refundFeeMileage) {
        this.refundFeeMileage = refundFeeMileage;
    }

    public int getRefundFeeMileage() {
        return this.refundFeeMileage;
    }

    public void setPointRefundInfo(String isPointRefundInfo) {
        this.isPointRefundInfo = isPointRefundInfo;
    }

    public void setMethodRegistUrl(String methodRegistUrl) {
        this.methodRegistUrl = methodRegistUrl;
    }

    public void setRefundInfo(RefundInfo refundInfo) {
        this.refundInfo = refundInfo;
    }

    public void setPendingRefundableMileage(Double pendingRefundableMileage) {
        this.pendingRefundableMileage = pendingRefundableMileage;
    }

    public void setRefundExpectYmdtText(String refundExpectYmdtText) {
        this.refundExpectYmdtText = refundExpectYmdtText;
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return Integer.valueOf(this.refundFeeMileage);
            case 2:
                return Integer.valueOf(this.totalRestMileage);
            case 3:
                setFreeRestMileage((Double) args[0]);
                break;
            case 4:
                setPointRefundInfo((String) args[0]);
                break;
            case 5:
                setMethodRegistUrl((String) args[0]);
                break;
            case 6:
                setPendingRefundableMileage((Double) args[0]);
                break;
            case 7:
                setRefundInfo((RefundInfo) args[0]);
                break;
            case 8:
                setRefundExpectYmdtText((String) args[0]);
                break;
            case 9:
                setRefundFeeMileage((Integer) args[0]);
                break;
            case 10:
                setTotalCancelableMileage((Integer) args[0]);
                break;
            case 11:
                setTotalRefundableMileage((Integer) args[0]);
                break;
            case 12:
                setTotalRestMileage((Integer) args[0]);
                break;
        }
        return null;
    }
}
