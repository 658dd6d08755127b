/*
 * A SubGnbActivity screen that passes update information to a new UpdateController, and builds a
 * static TEXT string when the class loads. Its route switch handles two remainders itself and
 * hands the reduced index for any other to the parent's dispatch.
 */
package com.milevo.payapp.menu.gnb;

import com.milevo.payapp.model.UpdatableInformation;

import app.ui.CharCodec;
import app.ui.UpdateController;
import app.ui.CodePointIterator;
import app.ui.StringDecoder;
import app.ui.KeyProvider2;
import app.ui.StringDecoderD;
import app.ui.SeedProviderJK;
import app.ui.SeedProviderKq;

public class UpdatableSubGnbActivity extends SubGnbActivity {
    public static final String TEXT;

    static {
        // Both masks and both keys are fixed when the class loads, so TEXT is built once from
        // these values.
        int mask = KeyProvider2.value() ^ 0xea4e18e;
        int mask2 = ~1801291167 & 0x6b5d840f | ~1801290767 & 0x6b5d859f;
        short key = (short) StringDecoder.combine(SeedProviderJK.value(), mask);
        int seed = SeedProviderJK.value();
        // (seed | mask2) & (~seed | ~mask2) equals seed ^ mask2, truncated to a short.
        short key2 = (short) ((seed | mask2) & (~seed | ~mask2));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is lowered by StringDecoderD.add of key and its position, then by
            // key2, and converted back through the same codec.
            codes[i] = codec.fromInt(codec.toInt(codePoint) - StringDecoderD.add(key, i) - key2);
            i++;
        }
        TEXT = new String(codes, 0, i);
    }

    private Object route(int i, Object... args) {
        int index = i % (0xa00ffc5f ^ SeedProviderKq.value());
        switch (index) {
            case 1:
                {
                    UpdatableInformation information = (UpdatableInformation) args[0];
                    // A null argument skips the UpdateController entirely and the method returns
                    // null.
                    if (information == null) {
                        break;
                    }
                    new UpdateController().checkUpdate(this, information);
                    break;
                }
            // Remainder 14 does nothing and returns null instead of going to the parent.
            case 14:
                break;
            default:
                return super.dispatch(index, args);
        }
        return null;
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) route(652814);
    }

    public void showUpdate(UpdatableInformation information) {
        route(284161, information);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
