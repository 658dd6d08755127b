package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public abstract class PaymentMethodsResponse {
    @SerializedName("simpleCreditCardList")
    public ArrayList<CardInfo5> simpleCreditCardList
            = new ArrayList<>();

    @SerializedName("paymentMethodList")
    public ArrayList<PaymentMethod2> paymentMethodList
            = new ArrayList<>();

    public void setPaymentMethodList(ArrayList<PaymentMethod2> paymentMethodList) {
        this.paymentMethodList = paymentMethodList;
    }

    public void setSimpleCreditCardList(ArrayList<CardInfo5> simpleCreditCardList) {
        this.simpleCreditCardList = simpleCreditCardList;
    }

    public abstract Object dispatch(int id, Object... args);
}
