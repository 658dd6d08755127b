/*
 * Gson model for a response with a code string, an AgreementStatus result and a message. Every
 * getter and setter funnels into one id-switched handle method. isSuccess rebuilds a string from
 * an encoded literal on each call and reports whether code equals it.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiResponse14 {
    @SerializedName(value="code")
    public String code = "";
    @SerializedName(value="result")
    public AgreementStatus result = new AgreementStatus();
    @SerializedName(value="message")
    public String message;

    private Object handle(int id, Object ... args) {
        // The case reached is id modulo a value derived from MersenneRandom.nextInt(), and an
        // unmatched selector returns null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                return this.result;
            }
            case 2: {
                return this.message;
            }
            case 3: {
                String code = this.code;
                int seed = SeedProviderT.nextKey();
                // key is seed XOR 0xffff8a64 cut to 16 bits, using (a|b)&(~a|~b) == a^b.
                short key = (short)((seed | 0xffff8a64) & (~seed | ~-30108));
                String encoded = "";
                int[] codePoints = new int[encoded.length()];
                StringCursor cursor = new StringCursor(encoded);
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Each character is shifted by key XOR its index; for example key 3 at index 1
                    // adds 2 before transform.
                    codePoints[length] = strategy.transform((key ^ length) + strategy.measure(ch));
                    int step = 1;
                    while (step != 0) {
                        int next = length ^ step;
                        step = (length & step) << 1;
                        length = next;
                    }
                }
                // The comparison is case-sensitive, and the expected string is rebuilt on every
                // call.
                return code.equals(new String(codePoints, 0, length));
            }
            case 4: {
                this.code = (String)args[0];
                return null;
            }
            case 5: {
                this.result = (AgreementStatus)args[0];
                return null;
            }
            case 6: {
                this.message = (String)args[0];
                return null;
            }
        }
        return null;
    }

    public void setCode(String code) {
        this.handle(473074, code);
    }

    public AgreementStatus getResult() {
        return (AgreementStatus)this.handle(339641);
    }

    public boolean isSuccess() {
        return (Boolean)this.handle(679283);
    }

    public String getMessage() {
        return (String)this.handle(849102);
    }

    public void setResult(AgreementStatus agreementStatus) {
        this.handle(242605, agreementStatus);
    }

    public void setMessage(String message) {
        this.handle(1128096, message);
    }

    /**
     * Outside callers pass the raw id and go through the same modulus.
     */
    public Object dispatch(int id, Object ... args) {
        return this.handle(id, args);
    }
}
