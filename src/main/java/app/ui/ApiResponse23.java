/*
 * Generic response envelope that Gson fills from the result, message, code, maxTryCnt,
 * termsViewType and tryCnt keys. Each public accessor, isSuccess and toString passes a fixed
 * opcode to the private handle. handle reduces that opcode with a key-derived modulus and picks a
 * case that reads or writes one field, or that builds the text form. Writes return null, and reads
 * return the field as Object, which the caller casts back. dispatch lets other classes reach the
 * same cases with their own opcodes.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse23<T> {

    @Expose
    @SerializedName("result")
    public T result;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("code")
    public int code;

    @Expose
    @SerializedName("maxTryCnt")
    public Integer maxTryCnt;

    @SerializedName("termsViewType")
    public String termsViewType;

    @Expose
    @SerializedName("tryCnt")
    public Integer tryCnt;

    public void setResult(T result) { handle(1200878, result); }

    public void setMessage(String message) { handle(1176617, message); }

    public void setMaxTryCnt(Integer maxTryCnt) { handle(679290, maxTryCnt); }

    public void setCode(int code) { handle(145565, code); }

    public void setTermsViewType(String termsViewType) { handle(849109, termsViewType); }

    /**
     * Unboxes handle's answer; the only case yielding a boolean is code == 0, so zero means
     * success, and a null answer would throw NullPointerException.
     */
    public boolean isSuccess() { return (boolean) handle(388164); }

    public String getTermsViewType() { return (String) handle(218342); }

    public Integer getMaxTryCnt() { return (Integer) handle(739933); }

    public void setTryCnt(Integer tryCnt) { handle(521596, tryCnt); }

    public Integer getTryCnt() { return (Integer) handle(921881); }

    @Override
    public String toString() { return (String) handle(204848); }

    @SuppressWarnings("unchecked")
    private Object handle(int opcode, Object... args) {
        // Java % keeps the dividend's sign, so the positive opcodes used here reach non-negative
        // labels; an opcode matching no label falls through to return null.
        switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
            case 10768: {
                StringBuilder builder = new StringBuilder();
                // Labels are decoded at runtime from obfuscated literals.
                short codeKey = (short) (SaltKey.value() ^ 0x452c);
                int saltKey = SaltKey.value();
                // (a | b) & (~a | ~b) equals a ^ b, so the step is the salt key XOR 0x5b2e; for
                // example 1100 and 1010 give 0110.
                short codeStep = (short) ((saltKey | 0x5b2e) & (~saltKey | ~23342));
                int[] codeChars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int codeLength = 0;
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    CharCodec codec = CharCodec.of(current);
                    int value = codec.toCode(current);
                    int step = codeLength * codeStep;
                    int mixed = (step | codeKey) & (~step | ~codeKey);
                    // Adds value to mixed without +: XOR keeps the sum bits and AND shifted left
                    // is the carry; 5 and 3 pass through 6/2, 4/4 and 0/8, and end at 8.
                    while (value != 0) {
                        int partial = mixed ^ value;
                        value = (mixed & value) << 1;
                        mixed = partial;
                    }
                    codeChars[codeLength] = codec.fromCode(mixed);
                    codeLength++;
                }
                String codeLabel = new String(codeChars, 0, codeLength);
                StringBuilder withCode = builder.append(new StringBuilder(codeLabel).append(this.code).toString());
                int maskKey = MaskKey.value();
                String messageLabel = StringDecoder.decodeKeyed("", (short) ((maskKey | 0xffff9719) & (~maskKey | ~-26855)),
                        (short) (MaskKey.value() ^ 0xffffabb7));
                StringBuilder withMessage = withCode.append(new StringBuilder(messageLabel).append(message).toString());
                int firstKey = DispatchKey.value();
                int secondKey = DispatchKey.value();
                String resultLabel = TextDecoder.decode("", (short) (~-9837 & firstKey | ~firstKey & ~0x266c),
                        (short) (~-25285 & secondKey | ~secondKey & ~0x62c4));
                // result.toString() is called directly, so this case needs a non-null result,
                // while a null message is appended as the text null.
                return withMessage.append(new StringBuilder(resultLabel).append(result.toString()).toString()).toString();
            }
            case 1: return maxTryCnt;
            case 2: return termsViewType;
            case 4: return code == 0;
            // Casting to int unboxes the argument, so a null here throws NullPointerException.
            case 5: code = ((int) args[0]);break;
            case 6: maxTryCnt = ((Integer) args[0]);break;
            case 7: message = ((String) args[0]);break;
            case 8: result = ((T) args[0]);break;
            case 9: termsViewType = ((String) args[0]);break;
            case 10: tryCnt = ((Integer) args[0]);break;
            case 3: return tryCnt;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) { return handle(opcode, args); }
}
