/*
 * Holds a bank's code and name, which Gson reads and writes under the keys bankCode and bankName.
 * Setters, equality and code formatting all go through one integer-keyed switch in handle. Each
 * public method passes a fixed number to handle. handle reduces that number modulo a value mixed
 * from MersenneRandom.nextInt() and runs the matching case. Reduced codes with no local case go to
 * the DispatchingBase dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

public class BankInfo extends DispatchingBase implements Serializable {
    @SerializedName("bankCode")
    public String bankCode;
    @SerializedName("bankName")
    public String bankName;

    public BankInfo(String bankCode, String bankName) {
        this.bankCode = bankCode;
        this.bankName = bankName;
    }

    private Object handle(int i, Object... objArr) {
        Object result = null;
        // The case chosen depends both on the number passed in and on what
        // MersenneRandom.nextInt() returns at this call.
        int index = i % (0x586C8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 1: {
                // A null code gives an empty result instead of reaching Integer.parseInt.
                if (this.bankCode == null) {
                    result = "";
                    break;
                }
                Locale locale = Locale.KOREA;
                // Integer.parseInt throws NumberFormatException when the code is not a decimal
                // integer. Leading zeros are dropped, so "007" becomes 7.
                Object[] formatArgs = {Integer.parseInt(this.bankCode)};
                // decode the format pattern
                short shift = (short) (SeedGenerator.getCachedInt() ^ 0x3118);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int position = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // offset starts at twice shift, because (a & a) + (a | a) is a + a. The carry
                    // loop below then adds shift again using XOR and a shifted AND, so offset ends
                    // as three times shift.
                    int offset = (shift & shift) + (shift | shift);
                    int carry = shift;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // (a & b) + (a | b) equals a + b. Each code point is therefore raised by
                    // 3*shift plus its index: 3*shift at position 0, 3*shift+1 at position 1.
                    codes[position] = mapper.fromValue((offset & position) + (offset | position) + value);
                    // Uses the same identity to advance position by exactly one.
                    position = (position & 1) + (position | 1);
                }
                result = String.format(locale, new String(codes, 0, position), formatArgs);
                break;
            }
            case 2:
                this.bankCode = (String) objArr[0];
                break;
            case 3:
                this.bankName = (String) objArr[0];
                break;
            case 2794: {
                Object other = objArr[0];
                // A non-BankInfo argument, including null, compares as -1. Both codes are parsed,
                // so a null or non-numeric code on either side throws. The comparison is numeric,
                // so "05" and "5" count as equal.
                int otherCode = other instanceof BankInfo ? Integer.parseInt(((BankInfo) other).bankCode) : -1;
                result = Integer.parseInt(this.bankCode) == otherCode;
                break;
            }
            default:
                // Reduced codes that match no case here are handled by the superclass dispatch.
                return super.dispatch(index, objArr);
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) handle(196874, obj);
    }

    public void setBankCode(String str) {
        handle(218343, str);
    }

    public void setBankName(String str) {
        handle(824842, str);
    }

    public String getFormattedBankCode() {
        return (String) handle(970401);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
