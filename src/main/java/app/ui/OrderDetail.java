/*
 * Gson model of an order and its payment, with twenty-one string fields filled from JSON keys. Ten
 * of the fields have getters, and each getter goes through a dispatcher that returns the field
 * picked by the reduced selector. The other fields are reached only as public fields. Every getter
 * returns null when the remainder matches no case.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class OrderDetail {
    /**
     * Several JSON keys differ from the field names (promotionYN, payAmt, accountNo, expireYmd and
     * others); Gson matches by the annotation value, so renaming a field keeps parsing unchanged
     * but editing an annotation changes which key fills it.
     */
    @SerializedName("promotionYN")
    public String promotionYn;
    @SerializedName("title")
    public String title;
    @SerializedName("payAmt")
    public String payAmount;
    @SerializedName("orderMethod")
    public String orderMethod;
    @SerializedName("bankCode")
    public String bankCode;
    @SerializedName("bankName")
    public String bankName;
    @SerializedName("accountNo")
    public String accountNumber;
    @SerializedName("accountHolder")
    public String accountHolder;
    @SerializedName("totalPaymentAmt")
    public String totalPaymentAmount;
    @SerializedName("expireYmd")
    public String expireDate;
    @SerializedName("cancelYmdt")
    public String cancelDateTime;
    @SerializedName("tradeYmdt")
    public String tradeDateTime;
    @SerializedName("sellerName")
    public String sellerName;
    @SerializedName("sellerMainUrl")
    public String sellerMainUrl;
    @SerializedName("sellerOrderReferenceKey")
    public String sellerOrderReferenceKey;
    @SerializedName("sellerMobileMainUrl")
    public String sellerMobileMainUrl;
    @SerializedName("paymentStatusCode")
    public String paymentStatusCode;
    @SerializedName("paymentStatusName")
    public String paymentStatusName;
    @SerializedName("orderNo")
    public String orderNo;
    @SerializedName("orderConfirmUrl")
    public String orderConfirmUrl;
    @SerializedName("orderMobileConfirmUrl")
    public String orderMobileConfirmUrl;

    public String getAccountHolder() {
        return (String) dispatchInternal(1006796);
    }

    // The selector is reduced by a runtime key to pick the field.
    private Object dispatchInternal(int arg0, Object... arg1) {
        // Remainders 1 to 10 each return one field; any other remainder gives null.
        int selector = arg0%(MersenneRandom.nextInt() ^ 0x586c8949);
        switch (selector) {
            case 1:
                return this.accountHolder;
            case 2:
                return this.bankCode;
            case 3:
                return this.orderConfirmUrl;
            case 4:
                return this.orderMethod;
            case 5:
                return this.orderMobileConfirmUrl;
            case 6:
                return this.payAmount;
            case 7:
                return this.promotionYn;
            case 8:
                return this.sellerMainUrl;
            case 9:
                return this.sellerMobileMainUrl;
            case 10:
                return this.sellerOrderReferenceKey;
        }
        return null;
    }

    public String getBankCode() {
        // Every case returns a String field, so the cast cannot fail; a miss yields null.
        return (String) dispatchInternal(84914);
    }

    public String getOrderConfirmUrl() {
        return (String) dispatchInternal(291125);
    }

    public String getOrderMethod() {
        return (String) dispatchInternal(764200);
    }

    public String getOrderMobileConfirmUrl() {
        return (String) dispatchInternal(363908);
    }

    public String getPayAmount() {
        return (String) dispatchInternal(242603);
    }

    public String getPromotionYn() {
        return (String) dispatchInternal(266862);
    }

    public String getSellerMainUrl() {
        return (String) dispatchInternal(230479);
    }

    public String getSellerMobileMainUrl() {
        return (String) dispatchInternal(97047);
    }

    public String getSellerOrderReferenceKey() {
        return (String) dispatchInternal(521591);
    }

    public Object dispatch(int arg0, Object... arg1) {
        return dispatchInternal(arg0, arg1);
    }

}
