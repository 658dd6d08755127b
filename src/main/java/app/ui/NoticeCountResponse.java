/*
 * Gson model for a notice count response, with a benefit count, a new-notice count, a return code
 * and a message. The constructor sets the code and message to empty and fills both counts with one
 * string built by a seed-keyed code-point shift. The setters, the message getter and isSuccess all
 * go through one dispatcher chosen by the remainder of an operation code. isSuccess decodes the
 * expected code on each call and compares it with returnCode.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class NoticeCountResponse {
    @SerializedName("benefitCnt")
    public String benefitCnt;
    @SerializedName("newNoticeCnt")
    public String newNoticeCnt;
    @SerializedName("returnCode")
    public String returnCode;
    @SerializedName("returnMessage")
    public String returnMessage;

    public NoticeCountResponse() {
        this.returnCode = "";
        this.returnMessage = "";

        short shift = (short) (MersenneRandom.nextInt() ^ 0xffff908e);
        int seed = MersenneRandom.nextInt();
        // ~-7699 is 7698 (0x1e12) and ~0x1e12 is -7699, so this equals ~(seed ^ 7698), cut to 16
        // bits.
        short offset = (short) (~-7699 & seed | ~seed & ~0x1e12);
        // decode the protected default count
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            // key is shift + index, and (key & code) + (key | code) adds it to code before offset
            // is taken off: for shift 3, offset 1, a code of 10 at index 2 gives 14.
            int key = shift + index;
            codes[index] = codec.fromCode((key & code) + (key | code) - offset);
            index = (index & 1) + (index | 1);
        }
        // The chained assignment gives both counts the same String instance.
        this.benefitCnt = this.newNoticeCnt = new String(codes, 0, index);
    }

    private Object accessField(int fallThroughValue, Object... in) {
        Object result = null;
        switch (fallThroughValue % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                result = this.returnMessage;
                break;
            case 2:
                {
                    int seed = HashSeed.value();
                    // 0x69f1 is 27121, so this equals seed ^ 27121, kept to 16 bits.
                    short shift = (short) ((seed | 0x69f1) & (~seed | ~27121));
                    // decode the expected return code
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code drops by shift + index, using the same addition identity as
                        // the constructor.
                        codes[index] = codec.fromCode(codec.toCode(codePoint) - ((shift & index) + (shift | index)));
                        index = (index & 1) + (index | 1);
                    }
                    // equals is called on the decoded string, so a null returnCode gives false
                    // rather than throwing.
                    result = new String(codes, 0, index).equals(this.returnCode);
                    break;
                }
            case 3:
                this.benefitCnt = (String) in[0];
                break;
            case 4:
                this.returnCode = (String) in[0];
                break;
            case 5:
                this.returnMessage = (String) in[0];
                break;
            case 6:
                this.newNoticeCnt = (String) in[0];
                break;
            default:
                return null;
        }
        return result;
    }

    public void setReturnCode(String codeValue) {
        accessField(460944, codeValue);
    }

    public void setReturnMessage(String message) {
        accessField(97045, message);
    }

    public void setNewNoticeCnt(String cnt) {
        accessField(1103836, cnt);
    }

    public void setBenefitCnt(String cnt) {
        accessField(679283, cnt);
    }

    public String getReturnMessage() {
        return (String) accessField(861231);
    }

    public boolean isSuccess() {
        // A null result from an unmatched remainder would throw NullPointerException when unboxed.
        return (Boolean) accessField(934012);
    }

    public Object move(int fallThroughValue, Object... in) {
        return accessField(fallThroughValue, in);
    }
}
