/*
 * Holds one payment gateway's details as mapped by Gson from JSON keys such as pgCode and
 * paymentPossibleMaxAmt. The three getters send fixed selectors to dispatch, whose branches return
 * the maximum amount, the minimum amount or the name after the selector is reduced by a modulus
 * from MersenneRandom.nextInt().
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentGatewayInfo2 implements Serializable {
    @SerializedName("pgCode")
    public String pgCode;
    @SerializedName("pgName")
    public String pgName;
    @SerializedName("mid")
    public String merchantId;
    @SerializedName("pgId")
    public String pgId;
    /**
     * Amount limits are kept as the raw JSON strings, and no numeric parsing happens in this
     * class.
     */
    @SerializedName("paymentPossibleMaxAmt")
    public String maxAmount;
    @SerializedName("paymentPossibleMinAmt")
    public String minAmount;

    public String getMaxAmount() {
        return (String) dispatch(1103832, new Object[0]);
    }

    public String getMinAmount() {
        return (String) dispatch(181953, new Object[0]);
    }

    public String getPgName() {
        return (String) dispatch(181951, new Object[0]);
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                return (String) this.maxAmount;
            }
            case 2: {
                return (String) this.minAmount;
            }
            case 3: {
                return (String) this.pgName;
            }
        }
        // An unmatched remainder yields null, which the getters cast to String without error.
        return null;
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
