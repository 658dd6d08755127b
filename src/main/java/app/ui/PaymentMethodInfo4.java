/*
 * Serializable payment method record that Gson fills from the annotated JSON keys, plus selected
 * and checked flags that start false. Each setter passes a fixed code and its value to one
 * handler. The handler reduces the code modulo a SwitchKey-derived divisor and assigns the field
 * whose case matches; remainders outside 1 to 6 change nothing.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentMethodInfo4 implements Serializable {

    @SerializedName("code")
    public String code;

    @SerializedName("name")
    public String name;

    @SerializedName("alias")
    public String alias;

    @SerializedName("shortPinNo")
    public String shortPinNo;

    @SerializedName("easyPaymentPgSeq")
    public long easyPaymentPgSeq;

    @SerializedName("biImageUrl")
    public String biImageUrl;

    public boolean selected = false;

    public boolean checked = false;

    public void setAlias(String alias) {
        handle(133431, alias);
    }

    public void setCode(String code) {
        handle(24263, code);
    }

    public void setName(String name) {
        handle(812715, name);
    }

    public void setShortPinNo(String shortPinNo) {
        handle(72786, shortPinNo);
    }

    public void setEasyPaymentPgSeq(long easyPaymentPgSeq) {
        // The long is boxed into the Object array, and the matching case unboxes it with a cast
        // back to long.
        handle(545854, easyPaymentPgSeq);
    }

    public void setBiImageUrl(String biImageUrl) {
        handle(1103832, biImageUrl);
    }

    public Object dispatch(final int n, final Object... array) {
        return handle(n, array);
    }

    /**
     * Each case casts array[0] to its field's type, so a value of another type throws
     * ClassCastException.
     */
    private Object handle(final int n, final Object... array) {
        switch (n % (0x586c8949 ^ SwitchKey.get())) {
            default:
                return null;
            case 1:
                this.alias = (String)array[0];
                return null;
            case 2:
                this.biImageUrl = (String)array[0];
                return null;
            case 3:
                this.code = (String)array[0];
                return null;
            case 4:
                this.easyPaymentPgSeq = (long)array[0];
                return null;
            case 5:
                this.name = (String)array[0];
                return null;
            case 6:
                this.shortPinNo = (String)array[0];
                return null;
        }
    }
}
