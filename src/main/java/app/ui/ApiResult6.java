/*
 * Response model for an API result: Gson maps the JSON keys resCd and resMsg to two string fields
 * that start empty. A static block builds two constant strings at class load, one through
 * ByteUtils4 and one through a local code-point shift loop, both keyed by runtime seed values. The
 * getters, setters and both code checks go through one dispatcher keyed by the remainder of an
 * operation code, so each public method does its job only when its code lands on the intended
 * case.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class ApiResult6 {

    public static final String CODE_FIELD;
    public static final String MESSAGE_FIELD;
    @SerializedName("resCd")
    public String resCode = "";
    @SerializedName("resMsg")
    public String resMessage = "";

    static {
        CODE_FIELD = ByteUtils4.decodeTextAlt("", (short) (PcgRandom.seedInt() ^ (0x5356a813 | 0x5356f152) & (~1398188051 | ~1398206802)));
        int mask = ~-564583016 & 0x21a6d973 | ~564582771 & 0xde592598;
        int seed = SeedProviderT.seed();
        // (~mask & seed) | (~seed & mask) equals mask ^ seed, which is cut to 16 bits to give the
        // shift.
        short shift = (short) (~mask & seed | ~seed & mask);
        // decode the protected text with the shift table
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            short tableShift = ShiftTable.values[index % ShiftTable.values.length];
            // (shift & shift) + (shift | shift) is shift + shift, so base is 2*shift + index; for
            // shift 5 at index 2 it is 12.
            int base = (shift & shift) + (shift | shift) + index;
            // (a | b) & (~a | ~b) equals a ^ b, so sum is the table entry XOR base; the table
            // index wraps by taking index modulo its length.
            int sum = (tableShift | base) & (~tableShift | ~base);
            // This carry loop adds code into sum without using +: for sum 3 and code 5 the pairs
            // go 6/2, 4/4, 0/8, 8/0, which ends at 8.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            codes[index] = codec.fromCode(sum);
            // (index & 1) + (index | 1) is index + 1; at index 2 it gives 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        // Only the first index entries are used, because there can be fewer code points than
        // chars.
        MESSAGE_FIELD = new String(codes, 0, index);
    }

    private Object accessField(int fallThroughValue, Object... in) {
        Object result = null;
        switch (fallThroughValue % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = this.resMessage;
                break;
            case 2:
                // Both code checks compare resCode with a string decoded on each call; resCode
                // must not be null, since equals is called on it.
                result = this.resCode.equals(TextDecoder.decode("", (short) (KeySeed.value() ^ 0x4a5c)));
                break;
            case 3:
                result = this.resCode.equals(ByteUtils4.decodeText("", (short) (HashSeed.value() ^ 0x50b5)));
                break;
            case 4:
                this.resCode = (String) in[0];
                break;
            case 5:
                this.resMessage = (String) in[0];
                break;
            default:
                return null;
        }
        return result;
    }

    public void setResCode(String resCode) {
        accessField(460944, resCode);
    }

    public boolean isSuccess() {
        // The cast unboxes the result, so a remainder that falls to default and returns null would
        // throw NullPointerException.
        return (Boolean) accessField(752062);
    }

    public boolean hasAlternateCode() {
        return (Boolean) accessField(473073);
    }

    public String getResMessage() {
        return (String) accessField(291121);
    }

    public void setResMessage(String resMessage) {
        accessField(363905, resMessage);
    }

    public Object move(int fallThroughValue, Object... in) {
        return accessField(fallThroughValue, in);
    }
}
