/*
 * Gson model of a gift shop order: product id, order type, receive message, amount, the list of
 * receivers and an optional reservation option. Every field has @Expose, so it is written and read
 * when Gson is set to honor that annotation. Callers either build an empty order or pass all six
 * values, then read them through plain getters.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.giftshop.GiftReceiverPerson;
import com.milevo.payapp.model.giftshop.GiftShopReservationOption;

import java.util.List;

public class GiftShopOrder {
    @SerializedName("productId") @Expose public String productId;

    @SerializedName("orderType") @Expose public String orderType;

    @SerializedName("receiveMessage") @Expose public String receiveMessage;
    @SerializedName("orderAmount") @Expose public int orderAmount;

    @SerializedName("receiveInfoList") @Expose public List<GiftReceiverPerson> receiveInfoList;

    @SerializedName("reservationOption") @Expose public GiftShopReservationOption reservationOption;

    /**
     * Strings start empty and the amount starts at 0, but receiveInfoList and reservationOption
     * stay null. Callers of those two getters must handle null.
     */
    public GiftShopOrder () {
        this.productId = "";
        this.orderType = "";
        this.receiveMessage = "";
        this.orderAmount = 0;
    }

    /**
     * Stores the given list and option references as passed, with no null checks.
     */
    public GiftShopOrder(String productId, String orderType, String receiveMessage, int orderAmount,
                         List<GiftReceiverPerson> receiveInfoList, GiftShopReservationOption reservationOption) {
        this.productId = productId;
        this.orderType = orderType;
        this.receiveMessage = receiveMessage;
        this.orderAmount = orderAmount;
        this.receiveInfoList = receiveInfoList;
        this.reservationOption = reservationOption;
    }

    public String getProductId() {
        return productId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getReceiveMessage() {
        return receiveMessage;
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public List<GiftReceiverPerson> getReceiveInfoList() {
        return receiveInfoList;
    }

    public GiftShopReservationOption getReservationOption() {
        return reservationOption;
    }
}
