/*
 * Builds an exception message by joining decoded labels with the error code, request key and
 * component name, logs it under the error code, and passes it to the base exception. The
 * constructor calls getCodeMessage, which sends a fixed selector and the three arguments into
 * dispatch, so the message is built and logged before the superclass constructor runs.
 */
package com.milevo.payapp.transportation.tmoney.exceptions;

import android.content.ComponentName;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.Logger2;
import app.ui.SecretKeys;
import app.ui.SeedGenerator;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoderD;

public class AppToAppConnHelperServiceDisconnected extends BaseTmoneySDKException {
    public AppToAppConnHelperServiceDisconnected(String errorCode, String reqKey, ComponentName name) {
        super(getCodeMessage(errorCode, reqKey, name));
    }

    // Selector 17 builds and logs the disconnect message from its arguments; other selectors yield null.
    public static Object dispatch(int id, Object... args) {
        // The divisor is a constant XORed with SeedGenerator's seed, so getCodeMessage gets a
        // message only if 591377 leaves remainder 17. Any other remainder returns null, which the
        // constructor then hands to super, and a zero divisor would throw ArithmeticException.
        switch (id % (0xa00ffc5f ^ SeedGenerator.seed())) {
            case 17:
                {
                    // Arguments must arrive as error code, request key, component name. A wrong
                    // type throws ClassCastException, and fewer than three throws
                    // ArrayIndexOutOfBoundsException.
                    String errorCode = (String) args[0];
                    String reqKey = (String) args[1];
                    ComponentName name = (ComponentName) args[2];
                    StringBuilder builder = new StringBuilder();
                    short prefixKey = (short) StringDecoder.mix(SecretKeys.seed(), -16264);
                    int prefixSeed = SecretKeys.seed();
                    // Each decoded label is appended just before the value it introduces, giving
                    // prefix, errorCode, label, reqKey, label, name, suffix in that order.
                    StringBuilder withCode = builder.append(StringDecoderD.decode("", prefixKey,
                            (short) (~-11157 & prefixSeed | ~prefixSeed & ~0x2b94))).append(errorCode);
                    int keySeed = KeyProvider.seed();
                    short reqKeyLabelKey = (short) (~8340 & keySeed | ~keySeed & 0x2094);
                    // Each label loop walks the code points of its encoded literal, shifts each
                    // through the matching CharCodec by a key plus its position, and stores the
                    // result. The array is sized by the literal's char count, which is never below
                    // its code-point count, so the index stays in range.
                    int[] reqKeyLabel = new int["".length()];
                    CodePointIterator reqKeyIt = new CodePointIterator("");
                    int reqKeyLen = 0;
                    while (reqKeyIt.hasNext()) {
                        int cp = reqKeyIt.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        reqKeyLabel[reqKeyLen] = codec.fromValue(codec.toValue(cp)
                                - IntMath.add(StringDecoderD.add(reqKeyLabelKey, reqKeyLabelKey), reqKeyLen));
                        reqKeyLen = IntMath.add(reqKeyLen, 1);
                    }
                    StringBuilder withReqKey = withCode.append(new String(reqKeyLabel, 0, reqKeyLen)).append(reqKey);
                    short nameLabelKey = (short) (KeyProvider2.seed() ^ 0xffffaced);
                    int nameSeed = KeyProvider2.seed();
                    short nameLabelOffset = (short) ((nameSeed | 0xffff903b) & (~nameSeed | ~-28613));
                    int[] nameLabel = new int["".length()];
                    CodePointIterator nameIt = new CodePointIterator("");
                    int nameLen = 0;
                    while (nameIt.hasNext()) {
                        int cp = nameIt.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        nameLabel[nameLen] = codec.fromValue(IntMath.add(nameLabelKey + nameLen, codec.toValue(cp)) + nameLabelOffset);
                        nameLen++;
                    }
                    // append(Object) uses the ComponentName's toString and appends the text null
                    // when name is null.
                    StringBuilder withName = withReqKey.append(new String(nameLabel, 0, nameLen)).append(name);
                    int suffixSeed = SecretKeys.seed();
                    short suffixKey = (short) ((suffixSeed | 0xffffef87) & (~suffixSeed | ~-4217));
                    int[] suffix = new int["".length()];
                    CodePointIterator suffixIt = new CodePointIterator("");
                    int suffixLen = 0;
                    while (suffixIt.hasNext()) {
                        int cp = suffixIt.next();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        int value = codec.toValue(cp);
                        int doubled = StringDecoder2.mix(suffixKey, suffixKey);
                        suffix[suffixLen] = codec.fromValue(value - StringDecoderD.add((doubled & suffixKey) + (doubled | suffixKey), suffixLen));
                        // This loop adds one to suffixLen without the plus operator. For 3: 3^1
                        // gives 2 with carry 2, then 2^2 gives 0 with carry 4, then 0^4 gives 4
                        // and the carry clears.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = suffixLen ^ carry;
                            carry = (suffixLen & carry) << 1;
                            suffixLen = sum;
                        }
                    }
                    String msg = withName.append(new String(suffix, 0, suffixLen)).toString();
                    // Logging happens each time this case runs, so every message built here also
                    // writes one log entry keyed by its error code.
                    Logger2.log(errorCode, msg);
                    return msg;
                }
            default:
                return null;
        }
    }

    public static String getCodeMessage(String errorCode, String reqKey, ComponentName name) {
        return (String) dispatch(591377, errorCode, reqKey, name);
    }
}
