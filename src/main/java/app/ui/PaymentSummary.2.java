/*
 * Gson model of a payment summary; its serialized names map JSON keys such as sellerVisitBtnInfo
 * onto longer field names. Most setters pass their value to one selector switch, whose divisor
 * comes from PcgRandom.seedInt(), and the case reached decides which field is written. setSummary
 * writes its field directly instead. A selector that reaches no case changes nothing.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentSummary {

    @SerializedName("useFirstText")
    public String useFirstText;

    @SerializedName("sellerName")
    public String sellerName;

    @SerializedName("summary")
    public List<SummaryItem> summary;

    @SerializedName("sellerVisitBtnInfo")
    public ActionLinkInfo sellerVisitButtonInfo;

    @SerializedName("changePaymentMethodBtnInfo")
    public PaymentMethodButtonInfo changePaymentMethodButtonInfo;

    @SerializedName("cancellationBtnInfo")
    public AuthLinkInfo cancellationButtonInfo;

    @SerializedName("paymentMethodInfo")
    public PaymentMethodInfo paymentMethodInfo;

    // Setters are routed here by selector.
    private Object dispatchSetter(int selector, Object... args) {
        // Each case casts args[0] to the field's type, so a value of another type throws
        // ClassCastException, while a null argument is stored as null.
        switch (selector % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 1:
                cancellationButtonInfo = (AuthLinkInfo) args[0];
                break;
            case 2:
                changePaymentMethodButtonInfo = (PaymentMethodButtonInfo) args[0];
                break;
            case 3:
                paymentMethodInfo = (PaymentMethodInfo) args[0];
                break;
            case 4:
                sellerName = (String) args[0];
                break;
            case 5:
                sellerVisitButtonInfo = (ActionLinkInfo) args[0];
                break;
            case 7:
                useFirstText = (String) args[0];
                break;
            // Unmatched selectors return without touching any field.
            default:
                return null;
        }
        return null;
    }

    public void setPaymentMethodInfo(PaymentMethodInfo paymentMethodItemModel) {
        dispatchSetter(145563, paymentMethodItemModel);
    }

    public void setCancellationButtonInfo(AuthLinkInfo cancellationButtonInfo) {
        dispatchSetter(533721, cancellationButtonInfo);
    }

    public void setSellerName(String sellerName) {
        dispatchSetter(266864, sellerName);
    }

    public void setUseFirstText(String useFirstText) {
        dispatchSetter(351777, useFirstText);
    }

    /**
     * The only setter that writes its field without the selector switch, so it takes effect
     * whatever the seed value is.
     */
    public void setSummary(List<SummaryItem> summary) {
        this.summary = summary;
    }

    public void setSellerVisitButtonInfo(ActionLinkInfo sellerVisitButtonInfo) {
        dispatchSetter(303255, sellerVisitButtonInfo);
    }

    public void setChangePaymentMethodButtonInfo(PaymentMethodButtonInfo changePaymentMethodButtonInfo) {
        dispatchSetter(921882, changePaymentMethodButtonInfo);
    }

    /**
     * Lets callers pass any selector and arguments straight into the same switch.
     */
    public Object invoke(int selector, Object... args) {
        return dispatchSetter(selector, args);
    }
}
