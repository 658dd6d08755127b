/*
 * Gson-mapped charge request carrying an amount, certificate and PG sequence numbers, and a
 * reserved order number. Only the PG sequence has a getter.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EasyPaymentChargeRequest {
    @SerializedName("chargeAmt")
    @Expose
    public String chargeAmt;
    @SerializedName("easyPaymentCertificateSeq")
    @Expose
    public long easyPaymentCertificateSeq;
    @SerializedName("easyPaymentPgSeq")
    @Expose
    public long easyPaymentPgSeq;
    @SerializedName("reserveOrderNo")
    @Expose
    public String reserveOrderNo;

    private Object route(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.easyPaymentPgSeq;
            default:
                return null;
        }
    }

    public long getEasyPaymentPgSeq() {
        // Unboxes route's result to long. If route returns null, the unboxing throws
        // NullPointerException.
        return (Long) route(278991);
    }

    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
