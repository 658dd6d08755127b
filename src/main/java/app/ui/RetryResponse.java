/*
 * Holds a retry-related server reply that Gson fills from the keys code, message, maxTryCnt and
 * tryCnt. Every accessor goes through handleAccess, which picks its case from the id's remainder
 * by 0x586c8949 XOR MersenneRandom.nextInt(). isSuccessCode compares code with a string built at
 * run time.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class RetryResponse {
    @SerializedName("code")
    public String code;
    @SerializedName("message")
    public String message;
    @SerializedName("maxTryCnt")
    public int maxTryCount;
    @SerializedName("tryCnt")
    public int tryCount;

    public RetryResponse() {
        // Starting non-null lets code.equals run even when code was never set. setCode(null) would
        // break that.
        this.code = "";
    }

    private Object handleAccess(int i, Object... args) {
        // Setter cases leave this null, so only the two getter cases return a value.
        Object obj = null;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                obj = this.message;
                break;
            case 2:
                {
                    // Compares the code with a decoded constant
                    String code = this.code;
                    int randomInt = SecureSeed.randomInt();
                    short s = (short) (~3186 & randomInt | ~randomInt & 0xc72);
                    short s2 = (short) (SecureSeed.randomInt() ^ 0x48ee);
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i1 = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        int measure = forCode.measure(nextChar);
                        int i2 = i1 * s2;
                        // ((a | b) & (~a | ~b)) is a XOR b, so each code point rises by (index*s2)
                        // XOR s.
                        iArr[i1] = forCode.transform(((i2 | s) & (~i2 | ~s)) + measure);
                        i1++;
                    }
                    // The result is returned boxed; isSuccessCode unboxes it.
                    obj = code.equals(new String(iArr, 0, i1));
                    break;
                }
            case 3:
                this.code = (String) args[0];
                break;
            case 4:
                // Unboxing needs a non-null Integer. The setters always pass Integer.valueOf, so
                // the value is never null from them.
                this.maxTryCount = (int) (Integer) args[0];
                break;
            case 5:
                this.message = (String) args[0];
                break;
            case 6:
                this.tryCount = (int) (Integer) args[0];
                break;
            default:
                return null;
        }
        return obj;
    }

    public String getMessage() {
        // Getters send an empty argument array, since their cases read no args.
        return (String) handleAccess(776321, new Object[0]);
    }

    public boolean isSuccessCode() {
        return ((Boolean) handleAccess(655022, new Object[0])).booleanValue();
    }

    public void setMaxTryCount(int maxTryCount) {
        handleAccess(897624, Integer.valueOf(maxTryCount));
    }

    public void setTryCount(int tryCount) {
        handleAccess(206216, Integer.valueOf(tryCount));
    }

    public void setCode(String str) {
        handleAccess(485203, str);
    }

    public void setMessage(String str) {
        handleAccess(242605, str);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleAccess(methodId, args);
    }

}
