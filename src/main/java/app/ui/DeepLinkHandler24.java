/*
 * Handles a payment-search deep link. The URI string is parsed, five query parameters are read
 * under names rebuilt at run time, the pg code and search type are turned into PaymentCodes
 * values, and everything goes to ActivityLauncher7.openPaymentSearch. The Boolean result is true
 * once the launch call returns, and false if any step throws, in which case the exception message
 * is logged. The five static keys are built once when the class loads, independently of any
 * intercept call.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.ixdatro.payco.entity.payment.PgCode;

public class DeepLinkHandler24 implements ActivityInterceptor {
    /**
     * Each key is final and set once in the static block. Its decode key depends on seed helpers
     * called at class initialisation.
     */
    public static final String FIRST_KEY;
    public static final String SECOND_KEY;
    public static final String THIRD_KEY;
    public static final String FOURTH_KEY;
    public static final String FIFTH_KEY;
    static {
        // The pattern ~a & b | ~b & a equals a XOR b, so each short key below is a mask XORed with
        // a seed. For example, a = 6 and b = 3 give 5.
        int firstMask = ~21665575 & 0x14af8d2 | ~21690578 & 0x14a9727;
        int firstSeed = RegisterBank.computeIntHash();
        FIRST_KEY = PayloadParser.transformStringWithTable("", (short) (~firstMask & firstSeed | ~firstSeed & firstMask));
        int secondMask = RandomGenerator.getSeedInt() ^ 0xb6e31e33;
        int pcgSeed = PcgRandom.seedInt();
        // (a | b) & (~a | ~b) is another form of XOR: only bits set in exactly one operand
        // survive.
        int secondStepMask = (pcgSeed | 0x82f2667d) & (~pcgSeed | ~-2098043267);
        int secondBaseSeed = RandomGenerator.getSeedInt();
        int secondStepSeed = RandomGenerator.getSeedInt();
        SECOND_KEY = StringDecoder2.decodeWithKeyB("", (short) ((secondBaseSeed | secondMask) & (~secondBaseSeed | ~secondMask)),
                (short) (~secondStepMask & secondStepSeed | ~secondStepSeed & secondStepMask));
        int thirdSeed = MersenneRandom.nextInt();
        int thirdConstant = 0x2db98780 ^ 0x8a2a86dd;
        int thirdMask = ~thirdConstant & thirdSeed | ~thirdSeed & thirdConstant;
        int thirdBaseSeed = RandomGenerator.getSeedInt();
        THIRD_KEY = CertificateUtil.decodeStringB("", (short) (~thirdMask & thirdBaseSeed | ~thirdBaseSeed & thirdMask));
        int fourthConstant = 0x31c59451 ^ 0xce3a71a9;
        int fourthSeed = SeedProviderT.getSeed();
        short fourthShift = (short) (~fourthConstant & fourthSeed | ~fourthSeed & fourthConstant);
        // The array is sized by char count, which is never below the code point count. Only the
        // first index entries become the string, so surrogate pairs leave spare slots instead of
        // overflowing.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            // step is three times the shift. (step & index) + (step | index) equals step + index,
            // so shift 2 at index 4 moves the code point back by 10.
            int step = fourthShift + fourthShift + fourthShift;
            codePoints[index] = mapper.fromOffset(offset - ((step & index) + (step | index)));
            index++;
        }
        FOURTH_KEY = new String(codePoints, 0, index);
        int fifthMask = 0x41c87cf3 ^ 0x1d81ecd6 ^ 0x5c49c9dd;
        int fifthSeed = RegisterBank.computeIntHash();
        FIFTH_KEY = PayloadCodec.decodeString("", (short) (~fifthMask & fifthSeed | ~fifthSeed & fifthMask));
    }

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        // Unboxes the Boolean built by dispatch: true when the launch was reached, false when an
        // exception was caught.
        return (Boolean) dispatch(241355, activity, str, bundle);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                Activity activity = (Activity) args[0];
                String str = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                boolean z = true;
                // Parsing, key rebuilding and the launch share one try block, so an exception from
                // any of them ends in a log line and false instead of propagating.
                try {
                    Uri parse = Uri.parse(str);
                    int pgBaseSeed = PcgRandom.seedInt();
                    // Both shorts are a seed XORed with a constant. The loop subtracts (index *
                    // pgStep) XOR pgBase from each code point's offset.
                    short pgBase = (short) (~-15922 & pgBaseSeed | ~pgBaseSeed & ~0x3e31);
                    int pgStepSeed = PcgRandom.seedInt();
                    short pgStep = (short) (~-6280 & pgStepSeed | ~pgStepSeed & ~0x1887);
                    int[] pgCodePoints = new int["".length()];
                    CodePointReader pgReader = new CodePointReader("");
                    int pgIndex = 0;
                    while (pgReader.hasNext()) {
                        int codePoint = pgReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        int step = pgIndex * pgStep;
                        pgCodePoints[pgIndex] = mapper.fromOffset(offset - ((step | pgBase) & (~step | ~pgBase)));
                        // (i & 1) + (i | 1) is i + 1; for example, 4 gives 0 + 5 = 5.
                        pgIndex = (pgIndex & 1) + (pgIndex | 1);
                    }
                    String pgCodeKey = new String(pgCodePoints, 0, pgIndex);
                    // Uri.getQueryParameter returns null when the parameter is absent from the
                    // link.
                    String pgCode = parse.getQueryParameter(pgCodeKey);
                    int searchBaseSeed = KeyTable.getIntValue();
                    int searchStepSeed = KeyTable.getIntValue();
                    String searchTypeKey = Sha256Util.decodeString("", (short) ((searchBaseSeed | 0x7938) & (~searchBaseSeed | ~31032)),
                            (short) ((searchStepSeed | 0x5e97) & (~searchStepSeed | ~24215)));
                    String searchTypeCode = parse.getQueryParameter(searchTypeKey);
                    String firstExtraKey = ByteUtils4.decodeTextAlt("", (short) (RegisterBank.computeIntHash() ^ 0x183d));
                    String firstExtra = parse.getQueryParameter(firstExtraKey);
                    int tableSeed = MersenneRandom.nextInt();
                    short tableBase = (short) ((tableSeed | 0xffffec9b) & (~tableSeed | ~-4965));
                    int[] secondExtraCodePoints = new int["".length()];
                    CodePointReader secondExtraReader = new CodePointReader("");
                    int secondExtraIndex = 0;
                    while (secondExtraReader.hasNext()) {
                        int codePoint = secondExtraReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        // tableShift cycles through ShiftTable.values by position. doubled is
                        // tableBase + tableBase, and the amount added to the offset is tableShift
                        // XOR (doubled + index).
                        short tableShift = ShiftTable.values[secondExtraIndex % ShiftTable.values.length];
                        int doubled = (tableBase & tableBase) + (tableBase | tableBase);
                        int shift = (doubled & secondExtraIndex) + (doubled | secondExtraIndex);
                        int mixed = (tableShift | shift) & (~tableShift | ~shift);
                        secondExtraCodePoints[secondExtraIndex] = mapper.fromOffset((mixed & offset) + (mixed | offset));
                        // This carry loop adds 1 to the index bit by bit. For 3, it goes through
                        // sum 2 with carry 2, then sum 0 with carry 4, and ends at 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = secondExtraIndex ^ carry;
                            carry = (secondExtraIndex & carry) << 1;
                            secondExtraIndex = sum;
                        }
                    }
                    String secondExtraKey = new String(secondExtraCodePoints, 0, secondExtraIndex);
                    String secondExtra = parse.getQueryParameter(secondExtraKey);
                    int thirdSeed = SeedProviderT.getSeed();
                    short thirdBase = (short) ((thirdSeed | 0xffff8fea) & (~thirdSeed | ~-28694));
                    int[] thirdExtraCodePoints = new int["".length()];
                    CodePointReader thirdExtraReader = new CodePointReader("");
                    int thirdExtraIndex = 0;
                    while (thirdExtraReader.hasNext()) {
                        int codePoint = thirdExtraReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        // The carry loop adds thirdBase to itself, so shift ends at 2 * thirdBase.
                        // Each offset then drops by that amount plus the index.
                        int shift = thirdBase;
                        int carry = thirdBase;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        thirdExtraCodePoints[thirdExtraIndex] = mapper.fromOffset(offset - ((shift & thirdExtraIndex) + (shift | thirdExtraIndex)));
                        thirdExtraIndex = (thirdExtraIndex & 1) + (thirdExtraIndex | 1);
                    }
                    String thirdExtraKey = new String(thirdExtraCodePoints, 0, thirdExtraIndex);
                    String thirdExtra = parse.getQueryParameter(thirdExtraKey);
                    // Only a non-blank pg code is mapped. POINT, ETC, SIMPLE_CREDIT and ACCOUNT
                    // get their method types, and any other PgCode leaves the type null.
                    boolean pgCodeBlank = StringUtils2.isBlank(pgCode);
                    PaymentCodes.PaymentMethodType paymentMethodType;
                    if (!pgCodeBlank) {
                        switch (PgCode.fromCode(pgCode)) {
                            case POINT:
                                paymentMethodType = PaymentCodes.PaymentMethodType.POINT_METHOD;
                                break;
                            case ETC:
                                paymentMethodType = PaymentCodes.PaymentMethodType.ETC_METHOD;
                                break;
                            case SIMPLE_CREDIT:
                                paymentMethodType = PaymentCodes.PaymentMethodType.SIMPLE_CREDIT_METHOD;
                                break;
                            case ACCOUNT:
                                paymentMethodType = PaymentCodes.PaymentMethodType.ALL_ACCOUNT;
                                break;
                            default:
                                paymentMethodType = null;
                                break;
                        }
                    } else {
                        paymentMethodType = null;
                    }
                    // The search type is looked up only for a non-blank code; otherwise null is
                    // passed on.
                    PaymentCodes.SearchType searchType = !StringUtils2.isBlank(searchTypeCode)
                            ? PaymentCodes.SearchType.getType(searchTypeCode) : null;
                    // The raw pgCode and the three extra parameters are forwarded unchanged next
                    // to the mapped values, and are null for any parameter missing from the link.
                    ActivityLauncher7.openPaymentSearch(activity, paymentMethodType, searchType, pgCode, firstExtra, secondExtra, thirdExtra);
                } catch (Exception e) {
                    int logSeed = SeedProviderT.getSeed();
                    ErrorLogger.info(ByteUtils4.decodeText("", (short) (~-2111 & logSeed | ~logSeed & ~0x83e)), e.getMessage());
                    // Reaching this line means the launch did not complete, so the caller is told
                    // the link was not handled.
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                return null;
        }
    }
}
