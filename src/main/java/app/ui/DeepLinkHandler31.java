/*
 * Intercepts an app link for an activity by parsing it as a Uri and reading four query parameters
 * whose names are built at runtime. Those values go, together with the activity, into a
 * ShareLinkListener that is passed to the advertising-ID fetch. intercept forwards to dispatch and
 * unboxes its result as a Boolean. It yields true when the listener was handed off, and false when
 * anything in parsing or in building the names throws, after the exception message has been
 * logged. The static block fills five key strings once at class load, each from its own
 * runtime-derived seed.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

/**
 * DeepLink 처리
 */
public class DeepLinkHandler31 implements ActivityInterceptor {
    /**
     * These five keys are assigned once in the static block below and are never reassigned.
     */
    public static final String firstParamKey;
    public static final String secondParamKey;
    public static final String thirdParamKey;
    public static final String fourthParamKey;
    public static final String fifthParamKey;

    static {
        int maskValue = MaskTable.current();
        int firstMask = 0x2b2503f1 ^ 0xf236fbe4;
        // The form ~m & v | ~v & m equals v ^ m, so firstMixed is the mask value XOR firstMask.
        int firstMixed = ~firstMask & maskValue | ~maskValue & firstMask;
        int offsetValue = OffsetTable.current();
        short firstSeed = (short) ((offsetValue | firstMixed) & (~offsetValue | ~firstMixed));
        int[] firstCodePoints = new int["".length()];
        CodePointCursor firstCursor = new CodePointCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int codePoint = firstCursor.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Each character's ordinal drops by three times the seed plus its index. With seed 2
            // at index 1, the drop is 2 + 2 + 2 + 1 = 7.
            firstCodePoints[firstLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint)
                    - (firstSeed + firstSeed + firstSeed + firstLength));
            // This carry loop adds 1 to firstLength without using +. For 3 (011): the sum is 010
            // with carry 010, then 000 with carry 100, then 100 with carry 0, giving 4.
            int carry = 1;
            while (carry != 0) {
                int sum = firstLength ^ carry;
                carry = (firstLength & carry) << 1;
                firstLength = sum;
            }
        }
        firstParamKey = new String(firstCodePoints, 0, firstLength);

        int secondMask = (0x4b074d0 | 0x67aacf83) & (~78673104 | ~1739247491);
        int secondMixed = (secondMask | 0x631acd5d) & (~secondMask | ~1662700893);
        int secureValue = SecureSeed.randomInt();
        // This is secureValue XOR secondMixed, truncated to 16 bits by the short cast.
        short secondSeed = (short) (~secondMixed & secureValue | ~secureValue & secondMixed);
        int[] secondCodePoints = new int["".length()];
        CodePointCursor secondCursor = new CodePointCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int codePoint = secondCursor.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // (s & s) + (s | s) is s + s, so each ordinal rises by twice the seed plus the index.
            secondCodePoints[secondLength] = mapper.fromOrdinal((secondSeed & secondSeed) + (secondSeed | secondSeed)
                    + secondLength + mapper.toOrdinal(codePoint));
            secondLength++;
        }
        secondParamKey = new String(secondCodePoints, 0, secondLength);

        int thirdMask = 0x43554361 ^ 0x365e85c6;
        int thirdMixed = ~1963699243 & thirdMask | ~thirdMask & 0x750bac2b;
        short thirdSeed = (short) (NonceTable.current() ^ (0x2bec2e3a ^ 0x2bec4c5d));
        int nonceValue = NonceTable.current();
        // The third and fourth keys come from helper decoders that take two 16-bit keys each,
        // instead of from an inline loop.
        thirdParamKey = PairKeyDecoder.decodeWithKey("", thirdSeed,
                (short) ((nonceValue | thirdMixed) & (~nonceValue | ~thirdMixed)));

        int fourthMaskValue = MaskTable.current();
        fourthParamKey = DualKeyDecoder.decode("",
                (short) (SecureSeed.randomInt() ^ (~653024104 & fourthMaskValue | ~fourthMaskValue & 0x26ec5b68)),
                (short) (SecureSeed.randomInt() ^ (0x29dc0f8d ^ 0x5d7ed705 ^ 0x74a2dca4)));

        int shiftValue = ShiftTable.current();
        int fifthMask = (0x153cd34c | 0xb27c22ca) & (~356307788 | ~-1300487478);
        int fifthMixed = ~fifthMask & shiftValue | ~shiftValue & fifthMask;
        int fifthOffsetValue = OffsetTable.current();
        short fifthSeed = (short) (~fifthMixed & fifthOffsetValue | ~fifthOffsetValue & fifthMixed);
        int[] fifthCodePoints = new int["".length()];
        CodePointCursor fifthCursor = new CodePointCursor("");
        int fifthLength = 0;
        while (fifthCursor.hasNext()) {
            int codePoint = fifthCursor.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            // This is index XOR seed. The carry loop below then adds the ordinal to it bit by bit.
            int sum = ~fifthLength & fifthSeed | ~fifthSeed & fifthLength;
            while (ordinal != 0) {
                int next = sum ^ ordinal;
                ordinal = (sum & ordinal) << 1;
                sum = next;
            }
            fifthCodePoints[fifthLength] = mapper.fromOrdinal(sum);
            // (x & 1) + (x | 1) equals x + 1. For example, 2 gives 0 + 3 = 3, and 3 gives 1 + 3 =
            // 4.
            fifthLength = (fifthLength & 1) + (fifthLength | 1);
        }
        fifthParamKey = new String(fifthCodePoints, 0, fifthLength);
    }

    private Object dispatch(int id, Object... args) {
        // The branch depends on id modulo a value derived from MersenneRandom.nextInt(). Any
        // unmatched remainder returns null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                final Activity activity = (Activity) args[0];
                final String paycoAppLink = (String) args[1];
                final Bundle bundle = (Bundle) args[2];
                try {
                    // For opaque URIs such as mailto:, getQueryParameter throws
                    // UnsupportedOperationException. That exception lands in the catch below and
                    // makes the result false.
                    Uri uri = Uri.parse(paycoAppLink);

                    // query parameter names are decoded at runtime
                    short firstSeed = (short) (OffsetTable.current() ^ 0xffffb96b);
                    int[] firstCodePoints = new int["".length()];
                    CodePointCursor firstCursor = new CodePointCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int ordinal = mapper.toOrdinal(codePoint);
                        // Cycles through XorTable by index. With a four-entry table, index 5 uses
                        // entry 1.
                        short tableValue = XorTable.values[firstLength % XorTable.values.length];
                        int mix = firstSeed + firstSeed + firstLength;
                        int xored = (tableValue | mix) & (~tableValue | ~mix);
                        // (x & o) + (x | o) equals x + o. For example, x = 6 and o = 3 give 2 + 7
                        // = 9.
                        firstCodePoints[firstLength] = mapper.fromOrdinal((xored & ordinal) + (xored | ordinal));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = firstLength ^ carry;
                            carry = (firstLength & carry) << 1;
                            firstLength = sum;
                        }
                    }
                    // getQueryParameter returns null when the parameter is absent, and a null here
                    // is passed on unchanged.
                    final String value1 = uri.getQueryParameter(new String(firstCodePoints, 0, firstLength));

                    short secondSeed = (short) (SaltTable.current() ^ 0xffffbf87);
                    int[] secondCodePoints = new int["".length()];
                    CodePointCursor secondCursor = new CodePointCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int ordinal = mapper.toOrdinal(codePoint);
                        // The carry loop doubles the seed, so each code point becomes ordinal
                        // minus (2 * seed + index).
                        int offset = secondSeed;
                        int seedCarry = secondSeed;
                        while (seedCarry != 0) {
                            int sum = offset ^ seedCarry;
                            seedCarry = (offset & seedCarry) << 1;
                            offset = sum;
                        }
                        secondCodePoints[secondLength] = mapper.fromOrdinal(ordinal - (offset + secondLength));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = secondLength ^ carry;
                            carry = (secondLength & carry) << 1;
                            secondLength = sum;
                        }
                    }
                    final String value2 = uri.getQueryParameter(new String(secondCodePoints, 0, secondLength));

                    int thirdOffsetValue = OffsetTable.current();
                    // Since ~-1586 is 1585, which is 0x631, this expression is ~(v ^ 0x631), the
                    // bitwise complement of the XOR.
                    short thirdSeed = (short) (~-1586 & thirdOffsetValue | ~thirdOffsetValue & ~0x631);
                    int[] thirdCodePoints = new int["".length()];
                    CodePointCursor thirdCursor = new CodePointCursor("");
                    int thirdLength = 0;
                    while (thirdCursor.hasNext()) {
                        int codePoint = thirdCursor.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int ordinal = mapper.toOrdinal(codePoint);
                        // Seed plus index is added first, then the ordinal, both through carry
                        // loops.
                        int offset = thirdSeed;
                        int indexCarry = thirdLength;
                        while (indexCarry != 0) {
                            int sum = offset ^ indexCarry;
                            indexCarry = (offset & indexCarry) << 1;
                            offset = sum;
                        }
                        while (ordinal != 0) {
                            int sum = offset ^ ordinal;
                            ordinal = (offset & ordinal) << 1;
                            offset = sum;
                        }
                        thirdCodePoints[thirdLength] = mapper.fromOrdinal(offset);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = thirdLength ^ carry;
                            carry = (thirdLength & carry) << 1;
                            thirdLength = sum;
                        }
                    }
                    final String value3 = uri.getQueryParameter(new String(thirdCodePoints, 0, thirdLength));

                    int dispatchValue = MersenneRandom.nextInt();
                    // 0xffffeafc is -5380, so the expression is dispatchValue ^ -5380.
                    short fourthSeed = (short) ((dispatchValue | 0xffffeafc) & (~dispatchValue | ~-5380));
                    int[] fourthCodePoints = new int["".length()];
                    CodePointCursor fourthCursor = new CodePointCursor("");
                    int fourthLength = 0;
                    while (fourthCursor.hasNext()) {
                        int codePoint = fourthCursor.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int ordinal = mapper.toOrdinal(codePoint);
                        // The two carry loops add the seed twice more, and the index loop adds the
                        // index, giving 3 * seed + index before the ordinal is added.
                        int offset = fourthSeed;
                        int seedCarry = fourthSeed;
                        while (seedCarry != 0) {
                            int sum = offset ^ seedCarry;
                            seedCarry = (offset & seedCarry) << 1;
                            offset = sum;
                        }
                        int extraCarry = fourthSeed;
                        while (extraCarry != 0) {
                            int sum = offset ^ extraCarry;
                            extraCarry = (offset & extraCarry) << 1;
                            offset = sum;
                        }
                        int indexCarry = fourthLength;
                        while (indexCarry != 0) {
                            int sum = offset ^ indexCarry;
                            indexCarry = (offset & indexCarry) << 1;
                            offset = sum;
                        }
                        fourthCodePoints[fourthLength] = mapper.fromOrdinal((offset & ordinal) + (offset | ordinal));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = fourthLength ^ carry;
                            carry = (fourthLength & carry) << 1;
                            fourthLength = sum;
                        }
                    }
                    final String value4 = uri.getQueryParameter(new String(fourthCodePoints, 0, fourthLength));

                    // The listener takes this handler, the four values and the activity. The
                    // advertising-ID fetch then hands control to it.
                    ShareLinkListener listener = new ShareLinkListener(this, value1, value2, activity, value3, value4);
                    AdvertisingIdUtil.fetchAdvertisingId(listener);
                } catch (Exception e) {
                    int shiftValue = ShiftTable.current();
                    // The log tag is itself built from two 16-bit keys, and only the exception
                    // message is logged.
                    ErrorLogger.info(LogTagDecoder.decodeWithKey("", (short) (~25686 & shiftValue | ~shiftValue & 0x6456),
                            (short) (ShiftTable.current() ^ 0x5702)), e.getMessage());
                    return false;
                }
                return true;
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String link, Bundle bundle) {
        // A null from dispatch would make this unboxing throw NullPointerException.
        return (Boolean) dispatch(204965, activity, link, bundle);
    }

    @Override
    public Object dispatchCall(int id, Object... args) {
        return dispatch(id, args);
    }
}
