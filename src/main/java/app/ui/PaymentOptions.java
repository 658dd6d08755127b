/*
 * Gson model for payment options, with two exposed fields mapped from the JSON keys dutchpay and
 * point_charge_main. getDutchPay never returns null, while getPointCharge can return null.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentOptions {

    @Expose
    @SerializedName("dutchpay")
    public PaymentConfirmation dutchPay;

    @Expose
    @SerializedName("point_charge_main")
    public LinkInfoData pointCharge;

    public void setPointCharge(LinkInfoData pointCharge) {
        this.pointCharge = pointCharge;
    }

    public PaymentConfirmation getDutchPay() {
        // The empty PaymentConfirmation is created on first access and stored in the field, so
        // later calls return that same instance.
        if (dutchPay == null) {
            dutchPay = new PaymentConfirmation();
        }
        return dutchPay;
    }

    public LinkInfoData getPointCharge() {
        return pointCharge;
    }

    public void setDutchPay(PaymentConfirmation dutchPay) {
        this.dutchPay = dutchPay;
    }
}
