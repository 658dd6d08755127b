/*
 * Models a single ticket inside an order. Gson fills it from the server's JSON keys, and it is
 * parceled between Android components. It keeps the raw string codes and turns them into OrderType
 * enums only when read: getProductType falls back to NONE when parsing throws, but getTicketState
 * lets any exception reach the caller. dispatch exposes the getters, setters and Parcelable
 * methods through numeric ids.
 */
package com.milevo.payapp.model.giftshop;

import app.ui.OrderType;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.DispatchSeed;
import app.ui.KeyedDecoder;
import app.ui.OrderedTicketCreator;
import app.ui.TicketSeed;

public class OrderedTicket implements Parcelable {
    @SerializedName("productType")
    public String mProductType; // 상품 타입
    @SerializedName("ticketId")
    public String mTicketId; // 티켓 ID
    @SerializedName("ticketStat")
    public String mTicketState;
    @SerializedName("cancelableYn")
    public String mCancelableYn;
    @SerializedName("sendableYn")
    public String mSendableYn;

    public OrderedTicket() {
    }

    public OrderedTicket(String ticketId,  String ticketState, String cancelableYn, String sendableYn, String productType) {
        mTicketId = ticketId;
        mTicketState = ticketState;
        mCancelableYn = cancelableYn;
        mSendableYn = sendableYn;
        mProductType = productType;
    }

    /**
     * Reads in exactly the order writeToParcel writes: ticket id, state, cancelable flag, sendable
     * flag, product type. This differs from the field declaration order, so a change on either
     * side without the other shifts values into the wrong fields.
     */
    public OrderedTicket(Parcel in) {
        mTicketId = in.readString();
        mTicketState = in.readString();
        mCancelableYn = in.readString();
        mSendableYn = in.readString();
        mProductType = in.readString();
    }

    public static final Creator<OrderedTicket> CREATOR = new OrderedTicketCreator();

    public OrderType.PRODUCT_TYPE getProductType() {
        // Any exception from fromString becomes NONE, so callers of this getter never see a parse
        // failure.
        try {
            return OrderType.PRODUCT_TYPE.fromString(mProductType);
        } catch (Exception e) {
            return OrderType.PRODUCT_TYPE.NONE;
        }
    }

    public String getProductTypeValue() {
        return mProductType;
    }

    public OrderType.TICKET_STATE getTicketState() {
        // Unlike getProductType there is no fallback here, so whatever fromString does with a null
        // or unknown code reaches the caller.
        return OrderType.TICKET_STATE.fromString(mTicketState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTicketId);
        dest.writeString(mTicketState);
        dest.writeString(mCancelableYn);
        dest.writeString(mSendableYn);
        dest.writeString(mProductType);
    }

    public boolean isCancelable() {
        int seed = TicketSeed.value();
        int secondSeed = TicketSeed.value();
        // Each key is the seed XORed with a fixed constant, written as (~c & s | ~s & c). equals
        // is called on the decoded string, so a null mCancelableYn yields false instead of
        // throwing.
        return KeyedDecoder.decode("s", (short) (~2941 & seed | ~seed & 0xb7d), (short) (~12797 & secondSeed | ~secondSeed & 0x31fd))
                .equals(mCancelableYn);
    }

    public void setTicketId(String ticketId) {
        this.mTicketId = ticketId;
    }

    public void setTicketState(String ticketState) {
        this.mTicketState = ticketState;
    }

    public void setCancelableYn(String cancelableYn) {
        this.mCancelableYn = cancelableYn;
    }

    public void setSendableYn(String sendableYn) {
        this.mSendableYn = sendableYn;
    }

    // Routes a numeric operation id to the matching member
    public Object dispatch(int id, Object... args) {
        // The id is reduced modulo a seed-derived value before matching. Setter cases cast args[0]
        // and case 7511 needs a Parcel and an Integer, so wrong argument types throw
        // ClassCastException. Unknown ids return null.
        switch (id % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                return getProductType();
            case 2:
                return getTicketState();
            case 3:
                return getProductTypeValue();
            case 4:
                return isCancelable();
            case 5:
                setCancelableYn((String) args[0]);
                return null;
            case 6:
                setSendableYn((String) args[0]);
                return null;
            case 7:
                setTicketId((String) args[0]);
                return null;
            case 8:
                setTicketState((String) args[0]);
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
}
