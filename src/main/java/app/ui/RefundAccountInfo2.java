/*
 * Serializable refund account record filled by Gson, whose getters turn null or empty fields into
 * "" and build a one-line display of bank name, masked number and holder. Every getter and setter
 * goes through route with a fixed code. getAccountDisplayText and hasAccountInfo call back into
 * the getters, so route re-enters itself. Reading or writing a field only works when each code
 * reduces to the matching case.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefundAccountInfo2 implements Serializable {
    @SerializedName("memberName")
    public String memberName;
    @SerializedName("registYmdt")
    public String registYmdt;
    @SerializedName("maskingRefundAccountNo")
    public String maskingRefundAccountNo;
    @SerializedName("refundAccountNo")
    public String refundAccountNo;
    @SerializedName("refundBankCode")
    public String refundBankCode;
    @SerializedName("refundBankName")
    public String refundBankName;
    @SerializedName("refundAccountHolder")
    public String refundAccountHolder;

    public void setRefundAccountNo(String str) {
        route(679290, str);
    }

    private Object route(int i, Object... args) {
        // result stays null for the setter cases, so those calls return null.
        Object result = null;
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                // Case 1 formats registYmdt with StringUtils2.formatDate, leaving a null or badly
                // formed date to that helper.
                result = StringUtils2.formatDate(this.registYmdt);
                break;
            case 2:
                result = TextUtils.isEmpty(this.maskingRefundAccountNo) ? "" : this.maskingRefundAccountNo;
                break;
            case 3:
                // Text is built only when hasAccountInfo finds one of bank name, masked number or
                // holder non-empty. Otherwise the result is "".
                if (hasAccountInfo()) {
                    StringBuilder stringBuilder = new StringBuilder().append(getRefundBankName());
                    int seed = RegisterBank.seedValue();
                    // (~a & s) | (~s & a) is XOR, so key is seed XOR 2106 (0x83a), cut to a short.
                    short key = (short) (~2106 & seed | ~seed & 0x83a);
                    // Decodes an obfuscated string constant
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int code = mapper.toCode(codePoint);
                        short mask = KeyTable.keys[index % KeyTable.keys.length];
                        // This carry loop adds addend to doubled without using +, so doubled ends
                        // as 2*key; e.g. key=5 gives 10.
                        int doubled = key;
                        int addend = key;
                        while (addend != 0) {
                            int partial = doubled ^ addend;
                            addend = (doubled & addend) << 1;
                            doubled = partial;
                        }
                        // (a & b) + (a | b) equals a + b, so offset is 2*key + index. The next
                        // line XORs it with mask.
                        int offset = (doubled & index) + (doubled | index);
                        int sum = ~offset & mask | ~mask & offset;
                        // Adds code into sum by carries, so each output code point is code +
                        // ((2*key + index) XOR mask).
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[index] = mapper.fromCode(sum);
                        int increment = 1;
                        // Increments index by one. Index picks the key entry and also counts the
                        // characters written, which is why it serves as the string length.
                        while (increment != 0) {
                            int partial = index ^ increment;
                            increment = (index & increment) << 1;
                            index = partial;
                        }
                    }
                    String decoded = new String(codes, 0, index);
                    // The decoded text goes between the parts: bank name, text, masked number,
                    // text, holder. Each part comes from a getter, so a null field shows as "".
                    result = stringBuilder.append(decoded).append(getMaskingRefundAccountNo()).append(decoded).append(getRefundAccountHolder()).toString();
                    break;
                }
                result = "";
                break;
            case 4:
                if (TextUtils.isEmpty(this.refundAccountHolder)) {
                    result = "";
                } else {
                    result = this.refundAccountHolder;
                }
                break;
            case 5:
                result = TextUtils.isEmpty(this.refundBankName) ? "" : this.refundBankName;
                break;
            case 6:
                // True when any of the three display fields is non-empty. registYmdt, memberName,
                // refundAccountNo and refundBankCode play no part.
                result = !TextUtils.isEmpty(getRefundBankName()) || !TextUtils.isEmpty(getMaskingRefundAccountNo()) || !TextUtils.isEmpty(getRefundAccountHolder());
                break;
            case 7:
                // Cases 7 to 13 are plain setters that each store args[0] into one field. A
                // non-String argument fails the cast with ClassCastException.
                this.maskingRefundAccountNo = (String) args[0];
                break;
            case 8:
                this.memberName = (String) args[0];
                break;
            case 9:
                this.refundAccountHolder = (String) args[0];
                break;
            case 10:
                this.refundAccountNo = (String) args[0];
                break;
            case 11:
                this.refundBankCode = (String) args[0];
                break;
            case 12:
                this.refundBankName = (String) args[0];
                break;
            case 13:
                this.registYmdt = (String) args[0];
                break;
            default:
                return null;
        }
        return result;
    }

    public String getFormattedRegistYmdt() {
        return (String) route(557981);
    }

    public void setMemberName(String str) {
        route(533728, str);
    }

    public String getRefundBankName() {
        return (String) route(849105);
    }

    public String getRefundAccountHolder() {
        return (String) route(873364);
    }

    public void setMaskingRefundAccountNo(String str) {
        route(412427, str);
    }

    public void setRefundBankName(String str) {
        route(436692, str);
    }

    public String getAccountDisplayText() {
        return (String) route(388163);
    }

    public void setRegistYmdt(String str) {
        route(133443, str);
    }

    public boolean hasAccountInfo() {
        // Unboxes route's Boolean, so this relies on its code reaching case 6. Any null result
        // would throw.
        return (Boolean) route(206216);
    }

    public void setRefundAccountHolder(String str) {
        route(1200879, str);
    }

    public void setRefundBankCode(String str) {
        route(727811, str);
    }

    public String getMaskingRefundAccountNo() {
        return (String) route(339642);
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
