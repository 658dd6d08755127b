/*
 * Decodes a message code point by code point and passes it to the base constructor with the error
 * title and transaction id.
 */
package com.milevo.payapp.transportation.tmoney.exceptions;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.SeedProvider2;
import app.ui.StringDecoder2;

public class GsPopAidlRemoteException extends BaseTmoneySDKException {

    public GsPopAidlRemoteException(String errorTitle, String paycoTid) {
        super(errorTitle, paycoTid, getCodeMessage());
    }

    private static String getCodeMessage() {
        short key = (short) (SeedProvider2.seed() ^ 0x2a2e);
        int[] chars = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int len = 0;
        while (it.hasNext()) {
            int cp = it.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            // Each code point is lowered by StringDecoder2.mix of two inputs: key+key combined
            // with key through IntMath.add, and the code point's index. Each position therefore
            // gets its own shift.
            chars[len] = codec.fromValue(codec.toValue(cp) - StringDecoder2.mix(IntMath.add(key + key, key), len));
            len = IntMath.add(len, 1);
        }
        return new String(chars, 0, len);
    }
}
