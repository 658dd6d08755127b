/*
 * Gson-mapped response envelope holding a status code, a message, a generic result payload and two
 * retry counters. The setters and dispatch write these public fields. isSuccess compares code
 * against a string it builds at runtime, and toString joins decoded labels with the field values.
 * Each label or comparison string comes from per-character arithmetic, with keys derived from seed
 * values.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse57<T> {

    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Gson can fill this as a concrete T only when the caller passes the full generic type, for
     * example through a TypeToken. Given just the raw class, Gson fills it with generic maps or
     * lists instead.
     */
    @SerializedName("result")
    @Expose
    public T result;

    /**
     * Boxed so that a response without "tryCnt" leaves the field null instead of zero. The same
     * holds for maxTryCount below.
     */
    @SerializedName("tryCnt")
    @Expose
    public Integer tryCount;

    @SerializedName("maxTryCnt")
    @Expose
    public Integer maxTryCount;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setTryCount(Integer tryCount) {
        this.tryCount = tryCount;
    }

    public void setMaxTryCount(Integer maxTryCount) {
        this.maxTryCount = maxTryCount;
    }

    public boolean isSuccess() {
        // A missing code counts as failure, and this check also keeps the equals call at the end
        // from throwing.
        if (code == null) {
            return false;
        }
        int seed = ClassSeed.value();
        // key and step come from the same class seed. At index i each code point is shifted back
        // by (i * step) XOR key before it is mapped back to a character.
        short key = (short) ((seed | 0xfffff2b2) & (~seed | ~-3406));
        short step = (short) (ClassSeed.value() ^ 0xffffb470);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes[length] = mapper.fromKey(mapper.toKey(codePoint) - (length * step ^ key));
            // Equals length + 1, because (a & 1) + (a | 1) == a + 1. Example: length 2 gives 0 + 3
            // = 3.
            length = (length & 1) + (length | 1);
        }
        // Only the first length decoded code points take part in the comparison.
        return code.equals(new String(codes, 0, length));
    }

    @Override
    public String toString() {
        int seed1 = LocalSeed.value();
        int seed2 = LocalSeed.value();
        // Each part is a decoded label followed by the field. A null field is appended as the text
        // "null", so toString does not throw on a partly filled response.
        String codePart = new StringBuilder(DualKeyDecoder.decode("", (short) (~-5610 & seed1 | ~seed1 & ~0x15e9),
                (short) ((seed2 | 0xffffa652) & (~seed2 | ~-22958)))).append(this.code).toString();
        int seed3 = ClassSeed.value();
        String messagePart = new StringBuilder(TextDecoder.decode("",
                (short) ((seed3 | 0xffff8bf0) & (~seed3 | ~-29712)))).append(this.message).toString();
        int seed4 = RuntimeSeed.value();
        String resultPart = new StringBuilder(SymbolDecoder.decode("",
                (short) ((seed4 | 0xffffbc07) & (~seed4 | ~-17401)))).append(this.result).toString();
        return codePart + messagePart + resultPart;
    }

    // Routes an encoded call id to the matching member.
    @SuppressWarnings("unchecked")
    public Object dispatch(int id, Object... args) {
        // The id is reduced modulo a seed-dependent value, and only matching remainders reach a
        // member. Any other id returns null. A wrong argument type throws ClassCastException, and
        // an empty args array throws ArrayIndexOutOfBoundsException.
        switch (id % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                return isSuccess();
            case 2:
                setCode((String) args[0]);
                return null;
            case 3:
                setMaxTryCount((Integer) args[0]);
                return null;
            case 4:
                setMessage((String) args[0]);
                return null;
            case 5:
                setResult((T) args[0]);
                return null;
            case 6:
                setTryCount((Integer) args[0]);
                return null;
            case 10768:
                return toString();
            default:
                return null;
        }
    }
}
