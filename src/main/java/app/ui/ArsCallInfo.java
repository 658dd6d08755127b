/*
 * Gson model for an order: each field maps the JSON key of the same name, and amounts and dates
 * arrive as strings. Implementing Serializable lets it be passed in an Intent or Bundle.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 주문서 정보
 */
public class ArsCallInfo implements Serializable {

    @SerializedName("orderId")
    public String orderId;

    @SerializedName("merchantKey")
    public String merchantKey;

    @SerializedName("merchantName")
    public String merchantName;

    @SerializedName("productName")
    public String productName;

    @SerializedName("orderDate")
    public String orderDate;

    @SerializedName("totalAmount")
    public String totalAmount;

    @SerializedName("kind")
    public String kind;

    @SerializedName("installmentType")
    public String installmentType;

    @SerializedName("installmentMonths")
    public ArrayList<String> installmentMonths;

    /**
     * Java serialization of this object works only if the ConfirmInfo and OrderProduct elements
     * are also Serializable; otherwise it throws NotSerializableException.
     */
    @SerializedName("agreements")
    public ArrayList<ConfirmInfo> agreements;

    @SerializedName("orderSheetId")
    public String orderSheetId;

    @SerializedName("callUrl")
    public String callUrl;

    @SerializedName("items")
    public ArrayList<OrderProduct> items;

    public String getOrderSheetId() {
        return orderSheetId;
    }
}
