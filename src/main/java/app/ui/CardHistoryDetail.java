/*
 * A Gson response model for one card payment history entry, holding order, seller, payment-gateway
 * and amount fields plus a list of cancel trades. The getters never read fields directly: each
 * passes a fixed key to dispatch, which reduces the key by a runtime divisor and returns one of
 * eleven fields, or hands the reduced value to the DispatchingBase superclass when it matches
 * none.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CardHistoryDetail extends DispatchingBase {

    /**
     * Each field is filled from the JSON key in its annotation. Where the Java name differs from
     * that key, as with promotionYN, generalPayTradNo or purchaseDesisionAbleYn, the annotation's
     * spelling is the one that must match the server.
     */
    @SerializedName("orderChannel")
    public String orderChannel;

    @SerializedName("depositExpireYmdt")
    public String depositExpireYmdt;

    @SerializedName("issueStatusCode")
    public String issueStatusCode;

    @SerializedName("easyPaymentPgSeq")
    public String easyPaymentPgSeq;

    @SerializedName("generalCorporationName")
    public String generalCorporationName;

    @SerializedName("sellerMainUrl")
    public String sellerMainUrl;

    @SerializedName("tradeYmdt")
    public String tradeYmdt;

    @SerializedName("promotionYN")
    public String promotionYn;

    @SerializedName("generalPayTradNo")
    public String generalPayTradeNo;

    @SerializedName("sellerMobileMainUrl")
    public String sellerMobileMainUrl;

    @SerializedName("orderMobileConfirmUrl")
    public String orderMobileConfirmUrl;

    @SerializedName("generalPgCode")
    public String generalPgCode;

    @SerializedName("orderMethod")
    public String orderMethod;

    @SerializedName("generalPgName")
    public String generalPgName;

    @SerializedName("sellerOrderReferenceKey")
    public String sellerOrderReferenceKey;

    @SerializedName("purchaseDesisionAbleYn")
    public String purchaseDecisionAbleYn;

    @SerializedName("easyPaymentPgAlias")
    public String easyPaymentPgAlias;

    @SerializedName("orderNo")
    public String orderNo;

    @SerializedName("depositExpireTime")
    public String depositExpireTime;

    /**
     * Amounts are kept as the server's strings, so callers must parse them before doing any
     * arithmetic.
     */
    @SerializedName("totalRemainAmt")
    public String totalRemainAmount;

    @SerializedName("generalPinNo")
    public String generalPinNo;

    @SerializedName("title")
    public String title;

    @SerializedName("paymentCompleteYmdt")
    public String paymentCompleteYmdt;

    @SerializedName("installmentMm")
    public String installmentMonths; //할부개월수

    @SerializedName("totalCancelAmt")
    public String totalCancelAmount;

    @SerializedName("orderConfirmUrl")
    public String orderConfirmUrl;

    @SerializedName("interestFreeYn")
    public String interestFreeYn; //무이자여부

    @SerializedName("totalPaymentAmt")
    public String totalPaymentAmount;

    @SerializedName("generalPgGroup")
    public String generalPgGroup;

    @SerializedName("sellerName")
    public String sellerName;

    // 취소리스트
    @SerializedName("cancelTradList")
    public ArrayList<CancelInfo3> cancelTradeList = new ArrayList<>();

    @Override
    public Object dispatch(int fieldKey, Object... args) {
        // The case comes from the remainder of fieldKey divided by a value computed at runtime.
        // Because Java's remainder takes the sign of the dividend, the positive keys used by the
        // getters give a non-negative case.
        int fieldCase = fieldKey % (0x586c8949 ^ MersenneRandom.nextInt());
        String result = null;
        switch (fieldCase) {
            case 1:
                result = easyPaymentPgAlias;
                break;
            case 2:
                result = easyPaymentPgSeq;
                break;
            case 3:
                result = generalPayTradeNo;
                break;
            case 4:
                result = generalPgGroup;
                break;
            case 5:
                result = orderConfirmUrl;
                break;
            case 6:
                result = orderMethod;
                break;
            case 7:
                result = orderMobileConfirmUrl;
                break;
            case 8:
                result = promotionYn;
                break;
            case 9:
                result = sellerMainUrl;
                break;
            case 10:
                result = sellerMobileMainUrl;
                break;
            case 11:
                result = sellerOrderReferenceKey;
                break;
            // The superclass receives the reduced fieldCase, not the original fieldKey, so any
            // override there must work with the remainder.
            default: return super.dispatch(fieldCase, args);
        }
        return result;
    }

    public String getEasyPaymentPgSeq() {
        // The cast to String holds for the eleven local cases; for keys that fall to the
        // superclass it depends on what that returns.
        return (String) dispatch(1152352);
    }

    public String getEasyPaymentPgAlias() {
        return (String) dispatch(230471);
    }

    public String getSellerMainUrl() { return (String) dispatch(109179); }

    public String getPromotionYn() { return (String) dispatch(388168); }

    public String getGeneralPayTradeNo() { return (String) dispatch(218343); }

    public String getOrderMobileConfirmUrl() { return (String) dispatch(739937); }

    public String getGeneralPgGroup() { return (String) dispatch(133434); }

    public String getSellerOrderReferenceKey() { return (String) dispatch(1006801); }

    public String getOrderConfirmUrl() { return (String) dispatch(424555); }

    public String getSellerMobileMainUrl() { return (String) dispatch(133440); }

    public String getOrderMethod() { return (String) dispatch(1115966); }
}
