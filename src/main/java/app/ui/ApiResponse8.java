/*
 * A Gson-mapped response that holds a result object, a message and a numeric code. The setters and
 * toString all go through one private dispatch keyed by an int code, and invoke exposes that same
 * dispatch to callers that pass a raw code. The case that runs is the code modulo a runtime hash
 * value. A setter changes its field only when its code leaves remainder 1, 2 or 3.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiResponse8 {
    /**
     * The annotations map these fields to the JSON keys result, message and code, so renaming the
     * Java fields does not change the wire format.
     */
    @SerializedName("result")
    public ImageSelectData result;

    @SerializedName("message")
    public String message;

    @SerializedName("code")
    public int code;

    public void setCode(int code) {
        dispatch(727801, code);
    }

    public void setMessage(String message) {
        dispatch(655022, message);
    }

    public void setResult(ImageSelectData result) {
        dispatch(970403, result);
    }

    @Override
    public String toString() {
        return (String) dispatch(617268);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * Remainders 1 to 3 cast args[0] to the field's type and store it. A wrong argument type
     * throws ClassCastException, and a null Integer in case 1 throws NullPointerException on
     * unboxing.
     */
    private Object dispatch(int code, Object... args) {
        switch (code % ((int) (SeedProvider3.computeIntHash() ^ 0x586c8949))) {
            case 1:
                this.code = ((Integer) args[0]);
                return null;
            case 2:
                this.message = ((String) args[0]);
                return null;
            case 3:
                this.result = ((ImageSelectData) args[0]);
                return null;
            // Builds the text form by joining decoded labels with result, code and message, in
            // that order, and ends with a decoded suffix.
            case 10768: {
                int resultSeed = SeedProviderT.value();
                StringBuilder builder = new StringBuilder(AppUtils2.decodeWithKey(
                        "",
                        (short) (SeedProviderT.value() ^ 0xffffef24),
                        (short) (resultSeed ^ 0xffffe754)))
                        .append(this.result);
                // 인코딩된 구분 문자열 복원
                short base = (short) (ShiftSeedSource.value() ^ 0xffff8299);
                int stepSeed = ShiftSeedSource.value();
                short step = (short) (~-298 & stepSeed | ~stepSeed & ~0x129);
                // The array is sized by the source length in chars, but codeIndex counts code
                // points, so new String reads only the filled prefix.
                int[] codeLabel = new int["".length()];
                CodePointIterator codeIterator = new CodePointIterator("");
                int codeIndex = 0;
                while (codeIterator.hasNext()) {
                    int codePoint = codeIterator.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The offsets table is indexed modulo its length, so it repeats for inputs
                    // longer than the table.
                    short tableValue = DecodeTable.offsets[codeIndex % DecodeTable.offsets.length];
                    // Each value is shifted by the table offset XORed with twice base plus index
                    // times step, and it keeps the GlyphMapper chosen for its own code point.
                    int mixed = tableValue ^ ((base + base) + codeIndex * step);
                    codeLabel[codeIndex] = mapper.fromValue(mixed + value);
                    codeIndex++;
                }
                StringBuilder builder1 = builder.append(new String(codeLabel, 0, codeIndex)).append(this.code);
                int messageSeed = SeedProvider3.computeIntHash();
                short messageKey = (short) (~-31579 & messageSeed | ~messageSeed & ~0x7b5a);
                int[] messageLabel = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageIndex = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    // Here the key is XORed with the index and subtracted, not added.
                    messageLabel[messageIndex] = mapper.fromValue(mapper.toValue(codePoint) - (messageKey ^ messageIndex));
                    messageIndex++;
                }
                return builder1.append(new String(messageLabel, 0, messageIndex)).append(this.message)
                        .append(ReflectionHelper.decodeString(
                                "",
                                (short) (ShiftSeedSource.value() ^ 0xffff9d58),
                                (short) (ShiftSeedSource.value() ^ 0xffffc9ef)))
                        .toString();
            }
            // Unmatched remainders return null, and toString passes that null back unchanged.
            default:
                return null;
        }
    }
}
