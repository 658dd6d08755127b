/*
 * Gson-mapped response holding two lists of payment options, simple credit cards and payment
 * methods, each under its own JSON key.
 */
package app.ui;

import cq.CardInfo6;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public abstract class PaymentMethodsResponse {
    /**
     * Both lists start empty, so a response that lacks a key still leaves a list to read.
     */
    @SerializedName("simpleCreditCardList")
    public ArrayList<CardInfo5> simpleCreditCardList
            = new ArrayList<>();

    @SerializedName("paymentMethodList")
    public ArrayList<CardInfo6> paymentMethodList
            = new ArrayList<>();

    public void setPaymentMethodList(ArrayList<CardInfo6> paymentMethodList) {
        this.paymentMethodList = paymentMethodList;
    }

    public void setSimpleCreditCardList(ArrayList<CardInfo5> simpleCreditCardList) {
        this.simpleCreditCardList = simpleCreditCardList;
    }

    public abstract Object dispatch(int id, Object... args);
}
