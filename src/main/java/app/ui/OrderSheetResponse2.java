/*
 * Serializable Gson model of an order sheet reply, holding an existence flag string, the list of
 * payment methods and the order sheet details. Each field starts non-null, so a field missing from
 * the JSON keeps its empty default. The setters replace a field outright and can set it to null.
 */
package app.ui;

import cq.CardInfo6;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderSheetResponse2 implements Serializable {
    @SerializedName("existsOrderSheetYn")
    public String existsOrderSheetYn = "";

    @SerializedName("paymentMethodList")
    public ArrayList<CardInfo6> paymentMethods = new ArrayList<>();

    @SerializedName("orderSheetInfo")
    public ArsCallInfo orderSheetInfo = new ArsCallInfo();

    public void setExistsOrderSheetYn(String existsOrderSheetYn) {
        this.existsOrderSheetYn = existsOrderSheetYn;
    }

    public void setPaymentMethods(ArrayList<CardInfo6> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public void setOrderSheetInfo(ArsCallInfo orderSheetInfo) {
        this.orderSheetInfo = orderSheetInfo;
    }
}
