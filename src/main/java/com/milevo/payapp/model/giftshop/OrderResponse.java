/*
 * Holds one page of gift shop orders and their total count. Gson fills it from the "totalCount"
 * and "orderList" keys, and it travels between Android components as a Parcelable. The Parcel
 * constructor must read the fields in the order writeToParcel writes them: the int count first,
 * then the typed list of Order built through Order.CREATOR.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.ui.DispatchSeed;
import app.ui.OrderResponseCreator;

public class OrderResponse implements Parcelable {

    @SerializedName("totalCount") public int mTotalCount;
    @SerializedName("orderList") public List<Order> mOrderList;

    public OrderResponse() {
    }

    public OrderResponse(int totalCount, List<Order> orderList) {
        mTotalCount = totalCount;
        mOrderList = orderList;
    }

    public OrderResponse(Parcel in) {
        mTotalCount = in.readInt();
        // If writeTypedList was given a null list, this returns null, so mOrderList can be null
        // after a round trip.
        mOrderList = in.createTypedArrayList(Order.CREATOR);
    }

    public static final Creator<OrderResponse> CREATOR = new OrderResponseCreator();

    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
    }

    // Routes a numeric operation id to the matching member
    public Object dispatch(int id, Object... args) {
        // The id is reduced modulo a seed-derived value before matching. Case 1 unboxes args[0],
        // so a null or non-Integer argument throws. Unknown ids return null.
        switch (id % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                setTotalCount((Integer) args[0]);
                return null;
            case 2144:
                return describeContents();
            case 7511:
                writeToParcel((Parcel) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mTotalCount);
        dest.writeTypedList(mOrderList);
    }
}
