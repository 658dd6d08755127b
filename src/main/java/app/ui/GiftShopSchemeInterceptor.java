/*
 * Handles a gift-shop URI by opening the screen that matches it. If the last path segment equals a
 * string decoded at run time, the renewal screen opens and the current one closes. Otherwise
 * several query parameters are read under keys decoded at run time, and ActivityLauncher7 opens a
 * screen chosen in fixed priority: pair, alternate pair, single, extra, default, then decoded
 * target. `intercept` boxes its arguments for `route`, which reaches this logic only when the
 * reduced id selects case 10885. Any exception in the handler is logged and yields false.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.menu.giftshop.renewal.my.GiftShopMyRenewalActivity;

import java.net.URLDecoder;

public class GiftShopSchemeInterceptor implements ActivityInterceptor {

    /**
     * Computed once at class load by mapping each input character through a ShiftStrategy with a
     * key taken from the hash and the seed provider.
     */
    public static final String EMPTY;

    static {
        int i = RegisterBank.computeIntHash() ^ (~1077468958 & 0x7152021a | ~1901199898 & 0x4038df1e);
        int seed = SeedProviderT.getInt();
        // `~i & seed | ~seed & i` is the bitwise XOR of `i` and `seed`, cut to 16 bits; for
        // example, i = 0b1100 and seed = 0b1010 give 0b0110.
        short s = (short) (~i & seed | ~seed & i);
        // Each input character yields exactly one code point, so the output array is sized to the
        // input length and `i2` counts the filled slots.
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i2 = 0;
        while (stringCursor.hasNext()) {
            int nextChar = stringCursor.nextChar();
            ShiftStrategy switchStrategy = ShiftStrategy.forCode(nextChar);
            // Adding the position `i2` to the key means the same character maps to different
            // values at different positions.
            iArr[i2] = switchStrategy.transform(s + i2 + switchStrategy.measure(nextChar));
            i2++;
        }
        EMPTY = new String(iArr, 0, i2);
    }

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        Object[] objArr2 = {activity, str, bundle};
        // Packs the arguments in the order case 10885 reads them back (activity, URI string,
        // bundle) and unboxes the Boolean it returns.
        return ((Boolean) route(1163235, objArr2)).booleanValue();
    }

    // Routes a call id to its handler; ids are reduced by a runtime key.
    public Object route(int i, Object... objArr) {
        // The call id is taken modulo a divisor that is rebuilt from DispatchSeed on every call,
        // and the remainder picks the case.
        switch (i % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 10885: {
                Activity activity = (Activity) objArr[0];
                String str = (String) objArr[1];
                Bundle bundle = (Bundle) objArr[2];
                try {
                    // Everything from parsing to launching sits in one try block, so any failure
                    // lands in the catch below and returns false.
                    Uri parse = Uri.parse(str);
                    String lastPathSegment = parse.getLastPathSegment();
                    // TextUtils.isEmpty is true for both null and zero length, so a URI with no
                    // path segment goes straight to the query-parameter checks.
                    if (!TextUtils.isEmpty(lastPathSegment)) {
                        int nextInt = PcgRandom.seedInt();
                        // `~-16166` equals 0x3f25, so this is `~(nextInt ^ 0x3f25)` cut to a
                        // short.
                        short s = (short) (~-16166 & nextInt | ~nextInt & ~0x3f25);
                        int[] iArr = new int["".length()];
                        StringCursor stringCursor = new StringCursor("");
                        int i2 = 0;
                        while (stringCursor.hasNext()) {
                            int nextChar = stringCursor.nextChar();
                            ShiftStrategy switchStrategy = ShiftStrategy.forCode(nextChar);
                            int transform = switchStrategy.measure(nextChar);
                            // The key is tripled and then offset by the character position.
                            iArr[i2] = switchStrategy.transform(s + s + s + i2 + transform);
                            i2++;
                        }
                        String str2 = new String(iArr, 0, i2);
                        if (str2.equals(lastPathSegment)) {
                            // The renewal screen is started while the current activity is still
                            // alive, and only then is the current one closed.
                            activity.startActivity(GiftShopMyRenewalActivity.createIntent(activity));
                            ActivityLauncher7.closeAndGoBack(activity);
                            return true;
                        }
                    }

                    int cachedInt = SeedGenerator.getCachedInt();
                    // `(c | k) & (~c | ~k)` is `c ^ k`, and 24363 equals 0x5f2b, so `s1` is
                    // `cachedInt ^ 0x5f2b`.
                    short s1 = (short) ((cachedInt | 0x5f2b) & (~cachedInt | ~24363));
                    short s2 = (short) (SeedGenerator.getCachedInt() ^ 0x7d);
                    int[] iArr1 = new int["".length()];
                    StringCursor stringCursor1 = new StringCursor("");
                    int i3 = 0;
                    while (stringCursor1.hasNext()) {
                        int nextChar = stringCursor1.nextChar();
                        ShiftStrategy switchStrategy = ShiftStrategy.forCode(nextChar);
                        // Each character is shifted down by `s1` plus its position and up by `s2`.
                        iArr1[i3] = switchStrategy.transform(switchStrategy.measure(nextChar) - (s1 + i3) + s2);
                        i3++;
                    }
                    String pairFirstKey = new String(iArr1, 0, i3);
                    // getQueryParameter returns null when the key is absent; each null value is
                    // later treated as empty by the checks below.
                    String pairFirst = parse.getQueryParameter(pairFirstKey);

                    String pairSecondKey = PairKeyDecoder.decodeWithKeys("",
                            (short) (SeedGenerator.getCachedInt() ^ 0x1875), (short) (SeedGenerator.getCachedInt() ^ 0x5fb0));
                    String pairSecond = parse.getQueryParameter(pairSecondKey);

                    int cachedInt1 = SeedGenerator.getCachedInt();
                    // Both keys are XORs of the cached seed with 0x71b7 (29111) and 0x765b
                    // (30299).
                    short s5 = (short) ((cachedInt1 | 0x71b7) & (~cachedInt1 | ~29111));
                    int cachedInt2 = SeedGenerator.getCachedInt();
                    short s6 = (short) ((cachedInt2 | 0x765b) & (~cachedInt2 | ~30299));
                    int[] iArr2 = new int["".length()];
                    StringCursor stringCursor2 = new StringCursor("");
                    int i4 = 0;
                    while (stringCursor2.hasNext()) {
                        int nextChar = stringCursor2.nextChar();
                        ShiftStrategy switchStrategy = ShiftStrategy.forCode(nextChar);
                        // The table is cycled by position; with a table of length 4, position 5
                        // reads values[1].
                        short tableValue = ShortTable.values[i4 % ShortTable.values.length];
                        int offset = i4 * s6 + s5;
                        // The shift for each character is the table entry XOR `i4 * s6 + s5`, so
                        // it changes both linearly and through the table.
                        iArr2[i4] = switchStrategy.transform(switchStrategy.measure(nextChar) - (tableValue ^ offset));
                        i4++;
                    }
                    String singleKey = new String(iArr2, 0, i4);
                    String singleValue = parse.getQueryParameter(singleKey);

                    int cachedInt3 = SeedGenerator.getCachedInt();
                    int cachedInt4 = SeedGenerator.getCachedInt();
                    // Each key uses the XOR identity: 28129 is 0x6de1, and 1915 is 0x77b.
                    String extraKey = DualKeyDecoder.decode("", (short) (~28129 & cachedInt3 | ~cachedInt3 & 0x6de1),
                            (short) ((cachedInt4 | 0x77b) & (~cachedInt4 | ~1915)));
                    String extraValue = parse.getQueryParameter(extraKey);

                    int intValue = KeyTable.getIntValue();
                    // 29220 is 0x7224, so `s9` is `intValue ^ 0x7224`.
                    short s9 = (short) (~29220 & intValue | ~intValue & 0x7224);
                    int[] iArr3 = new int["".length()];
                    StringCursor stringCursor3 = new StringCursor("");
                    int i5 = 0;
                    while (stringCursor3.hasNext()) {
                        int nextChar = stringCursor3.nextChar();
                        ShiftStrategy switchStrategy = ShiftStrategy.forCode(nextChar);
                        // The shift here is the position XOR the key, not the sum of the two.
                        iArr3[i5] = switchStrategy.transform(switchStrategy.measure(nextChar) - (i5 ^ s9));
                        i5++;
                    }
                    String altSecondKey = new String(iArr3, 0, i5);
                    String altSecond = parse.getQueryParameter(altSecondKey);

                    short s11 = (short) (DispatchSeed.nextInt() ^ 0xffffd9ae);
                    int nextInt1 = DispatchSeed.nextInt();
                    // -11734 as a 32-bit value is 0xffffd22a, so the second key is `nextInt1 ^
                    // 0xffffd22a` cut to a short.
                    String altFirstKey = StringDecoder2.decodeWithKeyA("", s11,
                            (short) ((nextInt1 | 0xffffd22a) & (~nextInt1 | ~-11734)));
                    String altFirst = parse.getQueryParameter(altFirstKey);

                    int seedValue = SeedProviderT.getInt();
                    // `~-11842` is 0x2e41, so the key is `~(seedValue ^ 0x2e41)` cut to a short.
                    String encodedTargetKey = SingleKeyDecoder.decode("",
                            (short) (~-11842 & seedValue | ~seedValue & ~0x2e41));
                    String encodedTarget = parse.getQueryParameter(encodedTargetKey);

                    // A pair is used only when both values are non-empty; with just one of them
                    // present, control falls through to the next check.
                    if (!TextUtils.isEmpty(pairFirst) && !TextUtils.isEmpty(pairSecond)) {
                        ActivityLauncher7.openWithPair(activity, pairFirst, pairSecond);
                        return true;
                    }
                    if (!TextUtils.isEmpty(altSecond) && !TextUtils.isEmpty(altFirst)) {
                        // Both alternate values are required, so the order of the check does not
                        // matter; they are passed as (altFirst, altSecond).
                        ActivityLauncher7.openWithAlternatePair(activity, altFirst, altSecond);
                        return true;
                    }
                    if (!TextUtils.isEmpty(singleValue)) {
                        ActivityLauncher7.openWithSingle(activity, singleValue);
                        return true;
                    }
                    if (!TextUtils.isEmpty(extraValue)) {
                        ActivityLauncher7.openWithExtra(activity, extraValue);
                        return true;
                    }
                    // The default screen opens only when no earlier parameter matched and there is
                    // also no encoded target.
                    if (TextUtils.isEmpty(encodedTarget)) {
                        ActivityLauncher7.openDefault(activity);
                        return true;
                    }

                    int intValue1 = KeyTable.getIntValue();
                    // 14878 is 0x3a1e and 31095 is 0x7977, so `s14` and `s15` are XORs of KeyTable
                    // values with those constants.
                    short s14 = (short) (~14878 & intValue1 | ~intValue1 & 0x3a1e);
                    int intValue2 = KeyTable.getIntValue();
                    short s15 = (short) (~31095 & intValue2 | ~intValue2 & 0x7977);
                    int[] iArr4 = new int["".length()];
                    StringCursor stringCursor4 = new StringCursor("");
                    int i6 = 0;
                    while (stringCursor4.hasNext()) {
                        int nextChar = stringCursor4.nextChar();
                        ShiftStrategy switchStrategy = ShiftStrategy.forCode(nextChar);
                        int transform = switchStrategy.measure(nextChar);
                        iArr4[i6] = switchStrategy.transform(s14 + i6 + transform - s15);
                        i6++;
                    }
                    // The result is passed to URLDecoder as a charset name.
                    String charsetName = new String(iArr4, 0, i6);
                    try {
                        // URLDecoder.decode throws for an unsupported charset or malformed percent
                        // escapes; the inner catch then opens the fallback screen, so this path
                        // still returns true.
                        ActivityLauncher7.openDecodedTarget(activity, URLDecoder.decode(encodedTarget, charsetName));
                        return true;
                    } catch (Exception e) {
                        ActivityLauncher7.openFallback(activity);
                        return true;
                    }
                } catch (Exception e) {
                    int cachedInt = SeedGenerator.getCachedInt();
                    // 26016 is 0x65a0, so `s` is `cachedInt ^ 0x65a0`.
                    short s = (short) (~26016 & cachedInt | ~cachedInt & 0x65a0);
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy switchStrategy = ShiftStrategy.forCode(nextChar);
                        iArr[i2] = switchStrategy.transform(switchStrategy.measure(nextChar) - (s + i2));
                        i2++;
                    }
                    ErrorLogger.info(new String(iArr, 0, i2), e.getMessage());
                    return false;
                }
            }
            default:
                // Ids whose remainder matches no case return null.
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // The interface entry point forwards straight to `route` with the same id and arguments.
        return route(i, objArr);
    }
}
