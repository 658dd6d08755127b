/*
 * A Gson-mapped, Serializable record of auto-charge settings. The fields are set either by the
 * plain setters or through dispatch, whose cases assign the same fields from boxed arguments.
 * isNotChargeToLimit compares chargeToLimitYn with a string derived from a two-character literal
 * and a KeyTable value, then returns the opposite of that comparison.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AutoChargeSettings implements Serializable {
    @SerializedName("autoChargeNo")
    public String autoChargeNo;
    /**
     * The amounts are primitive ints, so a key missing from the JSON leaves them at 0.
     */
    @SerializedName("autoChargeAmount")
    public int autoChargeAmount;
    /**
     * This flag is a string that isNotChargeToLimit compares, while the other Yn fields below are
     * booleans.
     */
    @SerializedName("chargeToLimitYn")
    public String chargeToLimitYn;
    @SerializedName("basisAmount")
    public int basisAmount;
    @SerializedName("paymentMethodName")
    public String paymentMethodName;
    @SerializedName("useDirectDebitYn")
    public boolean useDirectDebitYn;
    @SerializedName("showDirectDebitButtonYn")
    public boolean showDirectDebitButtonYn;
    @SerializedName("showBalanceButtonYn")
    public boolean showBalanceButtonYn;
    @SerializedName("autoPaymentCertifyKey")
    public String autoPaymentCertifyKey;
    @SerializedName("easyPaymentPgSeq")
    public int easyPaymentPgSeq;

    public void setAutoChargeNo(String autoChargeNo) {
        this.autoChargeNo = autoChargeNo;
    }

    public void setAutoChargeAmount(int autoChargeAmount) {
        this.autoChargeAmount = autoChargeAmount;
    }

    public void setChargeToLimitYn(String chargeToLimitYn) {
        this.chargeToLimitYn = chargeToLimitYn;
    }

    public void setBasisAmount(int basisAmount) {
        this.basisAmount = basisAmount;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    public void setUseDirectDebitYn(boolean useDirectDebitYn) {
        this.useDirectDebitYn = useDirectDebitYn;
    }

    public void setShowDirectDebitButtonYn(boolean showDirectDebitButtonYn) {
        this.showDirectDebitButtonYn = showDirectDebitButtonYn;
    }

    public void setAutoPaymentCertifyKey(String autoPaymentCertifyKey) {
        this.autoPaymentCertifyKey = autoPaymentCertifyKey;
    }

    public void setShowBalanceButtonYn(boolean showBalanceButtonYn) {
        this.showBalanceButtonYn = showBalanceButtonYn;
    }

    public void setEasyPaymentPgSeq(int easyPaymentPgSeq) {
        this.easyPaymentPgSeq = easyPaymentPgSeq;
    }

    /**
     * The setter cases cast arg[0] to the field's boxed type. A wrong type raises
     * ClassCastException, and a null for an int or boolean field fails when it is unboxed.
     */
    private Object accessField(int c, Object... arg) {
        switch (c % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: { // isNotChargeToLimit
                // Each code point of the literal is lowered by 3k plus its index, where k comes
                // from KeyTable. The resulting string is what chargeToLimitYn is compared against.
                short k = (short)(KeyTable.getIntValue() ^ 0xb4b);
                int[] codes = new int["/1".length()];
                CharIterator it = new CharIterator("/1");
                int n = 0;
                while (it.hasNext()) {
                    int ch = it.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[n] = codec.encode(codec.decode(ch) - (k + k + k + n));
                    n++;
                }
                String s = new String(codes, 0, n);
                // The method returns true only when StringUtils2.isEqual reports that the derived
                // string and the field differ.
                boolean result = StringUtils2.isEqual(s, this.chargeToLimitYn);
                return !result;
            }

            case 2: // setAutoChargeAmount
                this.autoChargeAmount = (Integer) arg[0];
                break;

            case 3: // setAutoChargeNo
                this.autoChargeNo = (String) arg[0];
                break;

            case 4: // setAutoPaymentCertifyKey
                this.autoPaymentCertifyKey = (String) arg[0];
                break;

            case 5: // setBasisAmount
                this.basisAmount = (Integer) arg[0];
                break;

            case 6: // setChargeToLimitYn
                this.chargeToLimitYn = (String) arg[0];
                break;

            case 7: // setEasyPaymentPgSeq
                this.easyPaymentPgSeq = (Integer) arg[0];
                break;

            case 8: // setPaymentMethodName
                this.paymentMethodName = (String) arg[0];
                break;

            case 9: // setShowBalanceButtonYn
                this.showBalanceButtonYn = (Boolean) arg[0];
                break;

            case 10: // setShowDirectDebitButtonYn
                this.showDirectDebitButtonYn = (Boolean) arg[0];
                break;

            case 11: // setUseDirectDebitYn
                this.useDirectDebitYn = (Boolean) arg[0];
                break;

            default: // Do not do anything (NOP).
        }
        return null;
    }

    /**
     * The Boolean result is unboxed, so this depends on the dispatcher reaching its
     * isNotChargeToLimit case.
     */
    public boolean isNotChargeToLimit() {
        return (Boolean) accessField(206211);
    }

    /**
     * Forwards any token to accessField. The setter cases give back null.
     */
    public Object dispatch(int token, Object... args) {
        return accessField(token, args);
    }

}
