/*
 * Decodes a fixed message and passes it to the three-argument base constructor, along with the
 * error title and transaction id.
 */
package com.milevo.payapp.transportation.tmoney.exceptions;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.KeyProvider;

public class GSPop2ndIssueResponseAdpuEmptyException extends BaseTmoneySDKException {
    public GSPop2ndIssueResponseAdpuEmptyException(String errorTitle, String paycoTid) {
        super(errorTitle, paycoTid, getCodeMessage());
    }

    private static String getCodeMessage() {
        int seed = KeyProvider.seed();
        // The key equals the seed XOR 0x5e05.
        short key = (short) (~24069 & seed | ~seed & 0x5e05);
        int[] chars = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int len = 0;
        while (it.hasNext()) {
            int cp = it.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            int value = codec.toValue(cp);
            int doubled = key;
            int carry = key;
            // This loop adds key to itself by carry propagation, so doubled ends as 2*key. For key
            // 5: 5^5 gives 0 with carry 10, then 0^10 gives 10 and the carry clears.
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // Because (a&b)+(a|b) equals a+b, each code point is raised by 2*key plus its index.
            chars[len] = codec.fromValue(IntMath.add((doubled & len) + (doubled | len), value));
            int step = 1;
            // The same carry loop adds one to len.
            while (step != 0) {
                int sum = len ^ step;
                step = (len & step) << 1;
                len = sum;
            }
        }
        return new String(chars, 0, len);
    }
}
