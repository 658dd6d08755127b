/*
 * Order summary that Gson reads from JSON into string fields, one per key, and that can be written
 * with Java serialization. Each getter passes its own code to handle, which returns the field
 * chosen by the remainder of that code divided by a value mixed from MersenneRandom.nextInt().
 * dispatch exposes the same lookup for any code.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String, so the class stays serializable as is; a field of a non-serializable
 * type would break that.
 */
public class PaymentOrderInfo implements Serializable {
    /**
     * The JSON key stays generalPaymentAmt whatever the Java field is called, so renaming a field
     * keeps the wire format only while the annotation stays.
     */
    @SerializedName("generalPaymentAmt")
    public String generalPaymentAmount;
    @SerializedName("mainAlias")
    public String mainAlias;
    @SerializedName("mainCorporationCode")
    public String mainCorporationCode;
    @SerializedName("mainCorporationName")
    public String mainCorporationName;
    @SerializedName("mainEasyPaymentPgSeq")
    public String mainEasyPaymentPgSeq;
    @SerializedName("mainPgCode")
    public String mainPgCode;
    @SerializedName("mainPgName")
    public String mainPgName;
    @SerializedName("orderNo")
    public String orderNo;
    /**
     * Dates and times are kept as the raw strings from the reply; nothing here parses them.
     */
    @SerializedName("orderYmdt")
    public String orderYmdt;
    @SerializedName("paymentCompleteYmdt")
    public String paymentCompleteYmdt;
    @SerializedName("sellerOrderReferenceKey")
    public String sellerOrderReferenceKey;
    @SerializedName("serviceId")
    public String serviceId;
    @SerializedName("serviceName")
    public String serviceName;
    /**
     * Amounts are strings too, so any arithmetic needs an explicit parse by the caller.
     */
    @SerializedName("totalPaymentAmt")
    public String totalPaymentAmount;

    /**
     * The result is whichever field handle's remainder picks for 1091714, or null.
     */
    public String getTotalPaymentAmount() {
        return (String) handle(1091714, new Object[0]);
    }

    public String getMainEasyPaymentPgSeq() {
        return (String) handle(1115965, new Object[0]);
    }

    public String getMainCorporationCode() {
        return (String) handle(873363, new Object[0]);
    }

    public String getServiceName() {
        return (String) handle(230483, new Object[0]);
    }

    public String getSellerOrderReferenceKey() {
        return (String) handle(1140231, new Object[0]);
    }

    public String getOrderYmdt() {
        return (String) handle(934019, new Object[0]);
    }

    public String getGeneralPaymentAmount() {
        return (String) handle(958271, new Object[0]);
    }

    public String getPaymentCompleteYmdt() {
        return (String) handle(473080, new Object[0]);
    }

    public String getMainPgName() {
        return (String) handle(764197, new Object[0]);
    }

    public String getServiceId() {
        return (String) handle(1018932, new Object[0]);
    }

    public String getMainAlias() {
        return (String) handle(679282, new Object[0]);
    }

    public String getOrderNo() {
        return (String) handle(618638, new Object[0]);
    }

    public String getMainPgCode() {
        return (String) handle(667156, new Object[0]);
    }

    public String getMainCorporationName() {
        return (String) handle(412424, new Object[0]);
    }

    private Object handle(int n, Object... args) {
        String s;
        // Remainders 1 to 14 return the fields in declaration order; any other remainder returns
        // null. The codes passed in are positive and Java's % takes the sign of the dividend, so
        // the remainder is never negative. If the xor yields 0, % throws ArithmeticException.
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                s = this.generalPaymentAmount;
                return s;
            case 2:
                s = this.mainAlias;
                return s;
            case 3:
                s = this.mainCorporationCode;
                return s;
            case 4:
                s = this.mainCorporationName;
                return s;
            case 5:
                s = this.mainEasyPaymentPgSeq;
                return s;
            case 6:
                s = this.mainPgCode;
                return s;
            case 7:
                s = this.mainPgName;
                return s;
            case 8:
                s = this.orderNo;
                return s;
            case 9:
                s = this.orderYmdt;
                return s;
            case 10:
                s = this.paymentCompleteYmdt;
                return s;
            case 11:
                s = this.sellerOrderReferenceKey;
                return s;
            case 12:
                s = this.serviceId;
                return s;
            case 13:
                s = this.serviceName;
                return s;
            case 14:
                s = this.totalPaymentAmount;
                return s;
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... args) {
        return handle(n, args);
    }
}
