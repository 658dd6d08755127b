/*
 * A Serializable model of a campus's target coupon data, mapped to JSON keys through
 * SerializedName. The list setter assigns directly. The name and count setters go through
 * handleCall, which stores the value for remainders 1, 3 and 4 and leaves every field unchanged
 * for any other remainder.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;

import java.io.Serializable;
import java.util.List;

public class TargetCouponCampusInfo implements Serializable {
    @SerializedName("campusName")
    public String campusName;
    @SerializedName("itemList")
    public List<TargetCouponItemEvent> itemList;
    @SerializedName("newCount")
    public int newCount;
    @SerializedName("totalCount")
    public int totalCount;

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.campusName = (String) objArr[0];
                break;
            case 3:
                // The boxed Integer is unboxed, so the argument must be a non-null Integer.
                this.newCount = ((Integer) objArr[0]).intValue();
                break;
            case 4:
                this.totalCount = ((Integer) objArr[0]).intValue();
                break;
        }
        return null;
    }

    /**
     * Stores the list itself and does not copy it, so later changes to the list show through this
     * field.
     */
    public void setItemList(List<TargetCouponItemEvent> list) {
        this.itemList = list;
    }

    public void setCampusName(String str) {
        handleCall(582241, str);
    }

    public void setNewCount(int i) {
        handleCall(885493, Integer.valueOf(i));
    }

    public void setTotalCount(int i) {
        handleCall(606504, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
