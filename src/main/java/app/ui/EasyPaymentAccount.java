/*
 * Holds an easy-payment account's name, colour and sequence number, mapped by Gson and
 * serializable by Java. Every setter and the one getter route through internalDispatch, which
 * reads or writes one field according to the opcode's remainder.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EasyPaymentAccount implements Serializable {
    @SerializedName("accountName")
    public String accountName;
    @SerializedName("corpColor")
    public String corpColor;
    @SerializedName("easyPaymentPgSeq")
    public long easyPaymentPgSeq;

    // Dispatches by opcode; the modulus comes from a runtime key.
    private Object internalDispatch(int i, Object... objArr) {
        Object obj = null;
        // Case 1 returns corpColor, and cases 2 to 4 assign objArr[0] to a field. Any other
        // remainder leaves obj null. For example, setCorpColor's 752063 reaches case 3 only when
        // the modulus divides 752060.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                obj = this.corpColor;
                break;
            case 2:
                this.accountName = (String) objArr[0];
                break;
            case 3:
                this.corpColor = (String) objArr[0];
                break;
            case 4:
                this.easyPaymentPgSeq = ((Long) objArr[0]).longValue();
                break;
        }
        return obj;
    }

    public void setCorpColor(String str) {
        internalDispatch(752063, str);
    }

    public void setAccountName(String str) {
        internalDispatch(946142, str);
    }

    public String getCorpColor() {
        return (String) internalDispatch(836971, new Object[0]);
    }

    public void setEasyPaymentPgSeq(long j) {
        internalDispatch(230474, Long.valueOf(j));
    }

    public Object dispatch(int i, Object... objArr) {
        return internalDispatch(i, objArr);
    }
}
