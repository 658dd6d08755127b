/*
 * Decodes a message code point by code point and passes it to the base constructor with the error
 * title and transaction id.
 */
package com.milevo.payapp.transportation.tmoney.exceptions;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.SeedProvider;
import app.ui.StringDecoder;

public class GSPopRegistPopCardFail extends BaseTmoneySDKException {

    public GSPopRegistPopCardFail(String errorTitle, String paycoTid) {
        super(errorTitle, paycoTid, getCodeMessage());
    }

    private static String getCodeMessage() {
        short key = (short) StringDecoder.mix(SeedProvider.seed(), 1177);
        int[] chars = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int len = 0;
        while (it.hasNext()) {
            int cp = it.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            int value = codec.toValue(cp);
            int sum = key + len;
            // This loop adds value to key+len by carry propagation, so each code point is raised
            // by the key plus its index. For sum 5 and value 3 it ends at 8.
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            chars[len] = codec.fromValue(sum);
            // (len&1)+(len|1) equals len+1.
            len = (len & 1) + (len | 1);
        }
        return new String(chars, 0, len);
    }
}
