/*
 * Decodes a format pattern one code point at a time, then fills it with the error code,
 * transaction id and result for the base exception.
 */
package com.milevo.payapp.transportation.tmoney.exceptions;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.StringDecoderD;

public class CreateKeypadByConfirmPassword_OnFail extends BaseTmoneySDKException {
    public CreateKeypadByConfirmPassword_OnFail(String errorCode, String paycoTid, String result) {
        super(String.format(getCodeMessage(), errorCode, paycoTid, result));
    }

    private static String getCodeMessage() {
        short key = (short) IntMath.mix(SeedSource.seed(), 10039);
        short offset = (short) StringDecoder.mix(SeedSource.seed(), 2141);
        // The array is sized by char count, which is never below the number of code points the
        // loop fills.
        int[] chars = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int len = 0;
        while (it.hasNext()) {
            int cp = it.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            // Each code point is lowered by the key plus its index and then by the offset, so the
            // shift grows by one per position: index 0 subtracts key+offset, index 1 subtracts
            // key+1+offset.
            chars[len] = codec.fromValue(codec.toValue(cp) - StringDecoderD.add(key, len) - offset);
            len = StringDecoderD.add(len, 1);
        }
        return new String(chars, 0, len);
    }
}
