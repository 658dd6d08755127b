/*
 * Holds two Gson-mapped yes/no flag strings for an account and routes every getter, setter and
 * check through one private switch. Each public method passes a fixed key, and the remainder of
 * that key modulo a value mixed from SmartMemory.startTask() picks the case, so the keys only work
 * together with that divisor. The two boolean checks compare a stored flag case-insensitively
 * against a string built at run time from a seed, and give false when the flag is null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountStatus implements Serializable {
    @SerializedName("hasAccountYn")
    public String hasAccountYn;

    @SerializedName("availablePaymentYn")
    public String availablePaymentYn;

    public boolean isAvailablePayment() {
        return ((Boolean) dispatchAccountState(218343)).booleanValue();
    }

    public String getAvailablePaymentYn() {
        return (String) dispatchAccountState(497331);
    }

    public boolean isHasAccount() {
        return ((Boolean) dispatchAccountState(1115964)).booleanValue();
    }

    public String getHasAccountYn() {
        return (String) dispatchAccountState(1091702);
    }

    public void setHasAccountYn(String hasAccountYn) {
        dispatchAccountState(934015, hasAccountYn);
    }

    public void setAvailablePaymentYn(String availablePaymentYn) {
        dispatchAccountState(1018926, availablePaymentYn);
    }

    /**
     * Gives callers that hold only a key the same switch; the varargs array is handed on as is, so
     * as[0] is still the caller's first argument.
     */
    public Object dispatch(int key, Object... as) {
        return dispatchAccountState(key, as);
    }

    private Object dispatchAccountState(int key, Object... as) {
        // The branch depends on the remainder, not the key itself: a key reaches a case only if
        // key modulo the computed divisor equals that label.
        switch (key % (0x586c8949 ^ SmartMemory.startTask())) {
            case 3:
                // The comparison string comes from PayloadParser.transformString with a key mixed
                // from SeedCache.getCachedInt(), so it changes with that cached value.
                String decoded = PayloadParser.transformString("@", (short) (SeedCache.getCachedInt() ^ 0x5f3e));
                return decoded.equalsIgnoreCase(hasAccountYn);
            case 1:
                return availablePaymentYn;
            case 6:
                this.hasAccountYn = (String) as[0];
                break;
            case 2:
                return hasAccountYn;
            case 4: {
                int seed = SeedProviderT.currentSeed();
                // The shift is masked out of the current seed, so its value follows
                // SeedProviderT.currentSeed().
                short shift = (short) (~-1967 & seed | ~seed & ~0x7ae);
                int[] codePoints = new int["Q".length()];
                CodePointIterator iterator = new CodePointIterator("Q");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // bitwise addition of shift to itself
                    int sum = shift;
                    // Example: with shift 3 the loop goes sum 3, carry 3, then sum 0, carry 6,
                    // then sum 6, carry 0, giving 6, the same as shift + shift in int arithmetic.
                    int carry = shift;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints[index] = codec.fromValue(sum + index + value);
                    // (index & 1) + (index | 1) equals index + 1, for example 0 gives 0 + 1 = 1,
                    // so index ends as the count of code points and bounds the new String.
                    index = (index & 1) + (index | 1);
                }
                return new String(codePoints, 0, index).equalsIgnoreCase(availablePaymentYn);
            }
            case 5:
                this.availablePaymentYn = (String) as[0];
                break;
        }
        return null;
    }
}
