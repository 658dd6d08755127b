/*
 * Holds a server response mapped by Gson, with a message, code, retry counters and a charge
 * result, and routes every accessor through one keyed switch. Each setter and getter passes a
 * fixed key, plus any value, to fieldDispatch. That method reduces the key by a modulus computed
 * at runtime and then reads a field, writes its first argument into one, or compares code with a
 * string built at runtime. The public dispatch method gives callers that hold a key the same
 * switch. The fields are public, so Gson and other code can also read and write them directly.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiResponse41 implements Serializable {

    @Expose
    @SerializedName("inflowPath")
    public String inflowPath;

    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("referenceKey")
    public String referenceKey;

    /**
     * The defaults keep a new or partly deserialized object non-null: code starts empty, both
     * counters start at zero and result starts as an empty ChargeInfo.
     */
    @SerializedName("code")
    public String code = "";

    @SerializedName("tryCnt")
    public int tryCnt = 0;

    @SerializedName("maxTryCnt")
    public int maxTryCnt = 0;

    @SerializedName("result")
    public ChargeInfo result = new ChargeInfo();

    /**
     * Arguments must match the case reached. The write cases cast args[0], so a missing argument
     * throws ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException. A
     * remainder with no case returns null.
     */
    private Object fieldDispatch(int key, Object... args) {
        Object value = null;
        // The call key is reduced by a runtime-derived modulus to select the case
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                value = inflowPath;
                break;
            case 2:
                value = referenceKey;
                break;
            case 3:
                {
                    int seed = RandomGenerator.getSeedInt();
                    // Combines the seed with a constant mask using AND, OR and NOT, then keeps
                    // only the low 16 bits through the short cast.
                    short codeKey = (short) (~-6898 & seed | ~seed & ~0x1af1);
                    // Decodes an obfuscated string one character at a time
                    int[] codeChars = new int["".length()];
                    StringCursor codeCursor = new StringCursor("");
                    int codeLength = 0;
                    while (codeCursor.hasNext()) {
                        int ch = codeCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int sum = codeKey;
                        int carry = codeKey;
                        // The carry loop adds carry into sum without using +. Since both start at
                        // codeKey, sum ends at twice codeKey; for example, 3 becomes 6.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // (a & b) + (a | b) equals a + b, so shift is the doubled key plus the
                        // character position. With key 3 at position 2, shift is 8.
                        int shift = (sum & codeLength) + (sum | codeLength);
                        // The transform input is shift plus the measured value, found by the same
                        // identity.
                        codeChars[codeLength] = strategy.transform((shift & measured) + (shift | measured));
                        codeLength++;
                    }
                    // Case 3 yields a Boolean that says whether the built string equals code.
                    // String.equals returns false when code is null.
                    value = new String(codeChars, 0, codeLength).equals(code);
                    break;
                }
            case 4:
                // Cases 4 to 10 each store args[0] into one field and leave value null, so they
                // return null.
                code = (String) args[0];
                break;
            case 5:
                inflowPath = (String) args[0];
                break;
            case 6:
                // Unboxing the Integer throws NullPointerException when args[0] is null.
                this.maxTryCnt = (Integer) args[0];
                break;
            case 7:
                message = (String) args[0];
                break;
            case 8:
                referenceKey = (String) args[0];
                break;
            case 9:
                result = (ChargeInfo) args[0];
                break;
            case 10:
                tryCnt = (Integer) args[0];
                break;
            default:
                return null;
        }
        return value;
    }

    public void setCode(String str) {
        fieldDispatch(1031054, str);
    }

    public void setMessage(String str) {
        fieldDispatch(412425, str);
    }

    public void setInflowPath(String str) {
        fieldDispatch(36397, str);
    }

    public void setResult(ChargeInfo chargeInfo) {
        fieldDispatch(1079579, chargeInfo);
    }

    public void setMaxTryCnt(int i) {
        fieldDispatch(873366, i);
    }

    public void setReferenceKey(String str) {
        fieldDispatch(36398, str);
    }

    /**
     * The result is cast to Boolean and unboxed. If the key reaches any case other than 3, the
     * result is null or not a Boolean, and this line throws.
     */
    public boolean isTryLimitReached() {
        return (Boolean) fieldDispatch(873363);
    }

    public String getReferenceKey() {
        return (String) fieldDispatch(909752);
    }

    public void setTryCnt(int i) {
        // 10 % m equals 10 only when the absolute value of m is greater than 10. So this key
        // reaches case 10 only for such a runtime modulus.
        fieldDispatch(10, i);
    }

    public String getMessage() {
        return (String) fieldDispatch(885491);
    }

    /**
     * A single Object[] passed to a varargs parameter is forwarded as is, so fieldDispatch
     * receives the caller's array unchanged.
     */
    public Object dispatch(int key, Object... args) {
        return fieldDispatch(key, args);
    }
}
