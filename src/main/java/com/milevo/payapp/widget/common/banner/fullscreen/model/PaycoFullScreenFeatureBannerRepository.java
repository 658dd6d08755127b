/*
 * Requests a full-screen feature banner for a given user key. loadBanner passes the key to handle,
 * which reads the banner URL from ApiEndpoint and builds a header map of three entries, each name
 * and two of the values decoded from code points at run time. It then passes the context, the key,
 * a fresh RequestParams3 and a FullScreenBannerRequestCallback holding this repository, the URL
 * and the headers to ApiRequester.request. featureBanner and bannerLoader are public and never
 * assigned in this class; the callback receives this instance and can reach them.
 */
package com.milevo.payapp.widget.common.banner.fullscreen.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.model.common.banner.featurebanner.FullScreenFeatureBanner;

import java.util.HashMap;
import java.util.Map;

import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.CodePointIterator;
import app.ui.FullScreenBannerRequestCallback;
import app.ui.ErrorLogger;
import app.ui.StringDecoder;
import app.ui.RequestParams3;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.ApiEndpoint;
import app.ui.SecretKeys;
import app.ui.DispatchSeed;
import app.ui.StringDecoder2;
import app.ui.ApiRequester;

public class PaycoFullScreenFeatureBannerRepository {
    public static final String featureBannerKey;
    public FullScreenFeatureBanner featureBanner;
    public LoadCallback2<FullScreenFeatureBanner> bannerLoader;
    public Context context;

    public PaycoFullScreenFeatureBannerRepository(Context context) {
        this.context = context;
    }

    // Every public call is routed through this selector switch.
    private Object handle(int selector, Object... args) {
        // Java's % keeps the sign of the selector, so a negative selector passed through invoke
        // gives a negative remainder and ends in default. Which positive selectors reach case 1
        // depends on the divisor derived from DispatchSeed.seed().
        switch (selector % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                {
                    // The first argument must be a String; calling invoke with no arguments or
                    // another type makes this line throw before any request is built.
                    String userKey = (String) args[0];
                    String url = ApiEndpoint.FEATURE_BANNER.FULL_SCREEN_BANNER.getUrl();
                    Map headers = new HashMap<>();

                    short firstKeyShift = (short) StringDecoder.combine(KeyProvider2.seed(), -13048);
                    // Each decoding loop sizes its array by the source's char count, which is
                    // never less than its code point count. So every code point gets a slot, and
                    // the final length is the number of code points.
                    int[] firstKeyCodes = new int["".length()];
                    CodePointIterator firstKeyChars = new CodePointIterator("");
                    int firstKeyLength = 0;
                    while (firstKeyChars.hasNext()) {
                        int codePoint = firstKeyChars.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each output code point is the source value plus firstKeyShift plus its
                        // position, mapped back through the same CharCodec; with a shift of 3, the
                        // value 100 at position 2 becomes 105.
                        firstKeyCodes[firstKeyLength] = codec.fromValue(IntMath.sum(firstKeyShift + firstKeyLength, codec.toValue(codePoint)));
                        firstKeyLength = StringDecoder2.sum(firstKeyLength, 1);
                    }
                    // A HashMap keeps one value per name, so if two decoded names were equal the
                    // later put would replace the earlier header.
                    headers.put(new String(firstKeyCodes, 0, firstKeyLength), userKey);

                    short secondKeyOffset = (short) StringDecoder.combine(SeedProvider2.seed(), 20032);
                    short secondKeyShift = (short) IntMath.combine(SeedProvider2.seed(), 6998);
                    int[] secondKeyCodes = new int["".length()];
                    CodePointIterator secondKeyChars = new CodePointIterator("");
                    int secondKeyLength = 0;
                    while (secondKeyChars.hasNext()) {
                        int codePoint = secondKeyChars.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        secondKeyCodes[secondKeyLength] = codec.fromValue(StringDecoder2.sum(secondKeyOffset, secondKeyLength) + value - secondKeyShift);
                        // (n & 1) + (n | 1) equals n + 1, because a & b plus a | b equals a + b;
                        // for n = 4 it gives 0 + 5 = 5.
                        secondKeyLength = (secondKeyLength & 1) + (secondKeyLength | 1);
                    }
                    String secondKey = new String(secondKeyCodes, 0, secondKeyLength);
                    int keySeed = KeyProvider.seed();
                    // In the form (~a & b) | (~b & a) this is keySeed XOR 27669, since 0x6c15 is
                    // 27669.
                    short secondValueShift = (short) (~27669 & keySeed | ~keySeed & 0x6c15);
                    int[] secondValueCodes = new int["".length()];
                    CodePointIterator secondValueChars = new CodePointIterator("");
                    int secondValueLength = 0;
                    while (secondValueChars.hasNext()) {
                        int codePoint = secondValueChars.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Subtracts twice secondValueShift plus the position, so a shift of 2 at
                        // position 1 turns 100 into 95.
                        secondValueCodes[secondValueLength] = codec.fromValue(codec.toValue(codePoint) - (StringDecoder2.sum(secondValueShift, secondValueShift) + secondValueLength));
                        secondValueLength = IntMath.sum(secondValueLength, 1);
                    }
                    headers.put(secondKey, new String(secondValueCodes, 0, secondValueLength));

                    short thirdKeyOffset = (short) StringDecoder.combine(SecretKeys.seed(), -25696);
                    int secretSeed = SecretKeys.seed();
                    short thirdKeyShift = (short) (~-31611 & secretSeed | ~secretSeed & ~0x7b7a);
                    int[] thirdKeyCodes = new int["".length()];
                    CodePointIterator thirdKeyChars = new CodePointIterator("");
                    int thirdKeyLength = 0;
                    while (thirdKeyChars.hasNext()) {
                        int codePoint = thirdKeyChars.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        thirdKeyCodes[thirdKeyLength] = codec.fromValue(StringDecoder2.sum(StringDecoder2.sum(thirdKeyOffset, thirdKeyLength), value) + thirdKeyShift);
                        // The carry loop adds 1 by ripple: from 3 it yields sum 2 and carry 2,
                        // then sum 0 and carry 4, then sum 4 and carry 0, ending at 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = thirdKeyLength ^ carry;
                            carry = (thirdKeyLength & carry) << 1;
                            thirdKeyLength = sum;
                        }
                    }
                    String thirdKey = new String(thirdKeyCodes, 0, thirdKeyLength);
                    short thirdValueShift = (short) IntMath2.combine(DispatchSeed.seed(), -2513);
                    int[] thirdValueCodes = new int["".length()];
                    CodePointIterator thirdValueChars = new CodePointIterator("");
                    int thirdValueLength = 0;
                    while (thirdValueChars.hasNext()) {
                        int codePoint = thirdValueChars.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // The shift starts at three times thirdValueShift, and the carry loop
                        // below adds the position to it, so a shift of 2 at position 1 subtracts
                        // 7.
                        int shift = StringDecoder2.sum(thirdValueShift, thirdValueShift) + thirdValueShift;
                        int carry = thirdValueLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        thirdValueCodes[thirdValueLength] = codec.fromValue(value - shift);
                        int step = 1;
                        while (step != 0) {
                            int sum = thirdValueLength ^ step;
                            step = (thirdValueLength & step) << 1;
                            thirdValueLength = sum;
                        }
                    }
                    headers.put(thirdKey, new String(thirdValueCodes, 0, thirdValueLength));

                    // handle returns null right after this call, so loadBanner never hands the
                    // banner back; any result reaches this repository only through the callback
                    // built here.
                    ApiRequester.request(this.context, userKey, new RequestParams3(), new FullScreenBannerRequestCallback(this, url, headers));
                    return null;
                }
            default:
                return null;
        }
    }

    public void loadBanner(String userKey) {
        handle(514561, userKey);
    }

    // Decodes the constant once when the class is loaded.
    static {
        int mixSeed = IntMath.combine(1221494372, 1221495691);
        int keySeed = StringDecoder.combine(SeedProvider.seed(), 158483548);
        short offset = (short) IntMath.combine(KeyProvider.seed(), mixSeed);
        short shift = (short) IntMath2.combine(KeyProvider.seed(), keySeed);
        int[] codes = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int index = 0;
        while (chars.hasNext()) {
            int codePoint = chars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (offset & index) + (offset | index) equals offset + index, and the carry loop then
            // adds shift; with offset 5, index 2 and shift 3, the value 100 becomes 96.
            int value = codec.toValue(codePoint) - ((offset & index) + (offset | index));
            int carry = shift;
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            codes[index] = codec.fromValue(value);
            index = (index & 1) + (index | 1);
        }
        featureBannerKey = new String(codes, 0, index);
    }

    /**
     * Passes any selector and argument array straight to handle; it always returns null, since
     * both branches of handle do.
     */
    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }
}
