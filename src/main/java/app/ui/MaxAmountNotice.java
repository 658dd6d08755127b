/*
 * Gson model for a maximum-amount notice: an amount, its message and a list of notice lines, all
 * marked @Expose so they are included when Gson requires that annotation. toString builds a debug
 * string from a leading label and the amount, then two separator texts decoded at call time from
 * seeded keys, each followed by the message or the notice list, and ends with a closing brace.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaxAmountNotice {

    @Expose
    @SerializedName("maxAmtMessage")
    public String maxAmtMessage;

    @Expose
    @SerializedName("maxAmount")
    public long maxAmount;

    @Expose
    @SerializedName("noticeMessage")
    public List<String> noticeMessage = null;

    public void setMaxAmount(long maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMaxAmtMessage(String maxAmtMessage) {
        this.maxAmtMessage = maxAmtMessage;
    }

    public void setNoticeMessage(List<String> noticeMessage) {
        this.noticeMessage = noticeMessage;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(StringUnmasker.unmask("", (short) (SecureSeed.randomInt() ^ 0x6726)))
                .append(this.maxAmount);

        // decode the obfuscated text segment placed before the message
        short offset = (short) (RuntimeSeed.current() ^ 0x3ada);
        short shift = (short) (RuntimeSeed.current() ^ 0x68f9);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Each code point is offset by its index plus two seed-derived shorts.
            codes[count] = codec.fromValue(offset + count + value + shift);
            count++;
        }
        builder.append(new String(codes, 0, count)).append(this.maxAmtMessage);

        // decode the obfuscated text segment placed before the notice list
        short mask = (short) ~(SessionSeed.current() ^ 0x5a5);
        int[] tailCodes = new int["".length()];
        CodePointIterator tailIterator = new CodePointIterator("");
        int tailCount = 0;
        while (tailIterator.hasNext()) {
            int codePoint = tailIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short key = ShortKeys.table[tailCount % ShortKeys.table.length];
            // This loop subtracts a table key mixed with the mask and the index, cycling through
            // ShortKeys.table.
            tailCodes[tailCount] = codec.fromValue(value - (key ^ (mask + tailCount)));
            tailCount++;
        }
        // Appending the List uses its toString, which gives bracketed, comma-separated entries, or
        // "null".
        return builder.append(new String(tailCodes, 0, tailCount))
                .append(this.noticeMessage)
                .append('}')
                .toString();
    }
}
