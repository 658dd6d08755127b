/*
 * Gson-mapped response body that holds a message, a code and a TradeResponse result. Its getters,
 * setters and isSuccess all call handle() with fixed selectors. handle() reduces each selector
 * modulo a key mixed from MersenneRandom.nextInt() to pick a case; an unmatched remainder yields
 * null.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiResponse16 {
    public ApiResponse16() {

    }

    @SerializedName("message")
    public String message;

    /**
     * Because the class has a no-argument constructor, Gson keeps these defaults (empty code,
     * fresh TradeResponse) when the JSON omits the field.
     */
    @SerializedName("code")
    public String code = "";

    @SerializedName("result")
    public TradeResponse result = new TradeResponse();

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                return this.result;
            case 3: {
                // Case 3 builds the expected success code from an encoded literal and returns,
                // boxed, whether code equals it; the key comes from MersenneRandom.
                short key = (short) (MersenneRandom.nextInt() ^ 0xffffdaeb);
                int[] codes = new int["k".length()];
                CodePointIterator iterator = new CodePointIterator("k");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    // Each code point is measured, shifted down by its index xored with the key,
                    // and transformed back into the output array.
                    codes[index] = codec.transform(codec.measure(codePoint) - (index ^ key));
                    index++;
                }
                return Boolean.valueOf(code.equals(new String(codes, 0, index)));
            }
            case 5:
                this.message = (String) args[0];
                return null;
            case 6:
                this.result = (TradeResponse) args[0];
                return null;
            case 1:
                return this.message;
            case 4:
                this.code = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    public String getMessage() {
        return (String) handle(1115961);
    }

    public TradeResponse getResult() {
        return (TradeResponse) handle(824842);
    }

    public void setCode(String code) {
        handle(618635, code);
    }

    public boolean isSuccess() {
        return (Boolean) handle(667153);
    }

    public void setResult(TradeResponse result) {
        handle(121306, result);
    }

    public void setMessage(String message) {
        handle(861234, message);
    }

    public Object dispatch(int selector, Object... args) { return handle(selector, args); }
}
