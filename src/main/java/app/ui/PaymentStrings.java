package app.ui;

import com.milevo.payapp.menu.payment.offline.OfflineApduService;
import com.milevo.payapp.menu.payment.visa.service.VtsPaymentService;

public class PaymentStrings {
    public static final String keyPrefix;
    public static final String keySuffix;
    public static final String separator;
    public static final String marker;
    public static final String tagName;
    public static final String tagValue;

    // Decodes the obfuscated string constants at class load.
    static {
        int prefixMask = ~1172474818 & 0x45e2f6c5 | ~1172502213 & 0x45e28bc2;
        int prefixMask2 = 0x14172c65 ^ 0x14177057;
        int prefixSeed = MaskSeed.get();
        int prefixSeed2 = MaskSeed.get();
        keyPrefix = DualKeyDecoder.decode("", (short) ((prefixSeed | prefixMask) & (~prefixSeed | ~prefixMask)),
                (short) (~prefixMask2 & prefixSeed2 | ~prefixSeed2 & prefixMask2));

        int suffixSeed = ShiftSeed.get();
        int suffixMask = (0x61480da1 | 0x2854b895) & (~1632112033 | ~676640917);
        int suffixMix = ~suffixMask & suffixSeed | ~suffixSeed & suffixMask;
        int suffixSeed2 = MaskSeed.get();
        short suffixKey = (short) ((suffixSeed2 | suffixMix) & (~suffixSeed2 | ~suffixMix));
        int[] suffixCodes = new int["".length()];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixCount = 0;
        while (suffixReader.hasNext()) {
            int ch = suffixReader.next();
            GlyphMapper mapper = GlyphMapper.of(ch);
            suffixCodes[suffixCount] = mapper.fromCode(mapper.toCode(ch) - (suffixKey + suffixCount));
            int carry = 1;
            while (carry != 0) {
                int sum = suffixCount ^ carry;
                carry = (suffixCount & carry) << 1;
                suffixCount = sum;
            }
        }
        keySuffix = new String(suffixCodes, 0, suffixCount);

        int separatorMask = MaskSeed.get() ^ (0x369ce877 ^ 0x9b09f9fc);
        int separatorSeed = OffsetSeed.get();
        short separatorKey = (short) (~separatorMask & separatorSeed | ~separatorSeed & separatorMask);
        int[] separatorCodes = new int["".length()];
        CodePointReader separatorReader = new CodePointReader("");
        int separatorCount = 0;
        while (separatorReader.hasNext()) {
            int ch = separatorReader.next();
            GlyphMapper mapper = GlyphMapper.of(ch);
            int code = mapper.toCode(ch);
            int shift = (separatorKey & separatorKey) + (separatorKey | separatorKey);
            int carry = separatorKey;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            separatorCodes[separatorCount] = mapper.fromCode(code - (shift + separatorCount));
            separatorCount++;
        }
        separator = new String(separatorCodes, 0, separatorCount);

        int markerMask = 0x1c6cd984 ^ 0x6de221f9;
        int markerMix = ~-1905177712 & markerMask | ~markerMask & 0x8e714b90;
        int markerSeed = BaseSeed.get();
        marker = SingleKeyDecoder.decode("",
                (short) ((markerSeed | markerMix) & (~markerSeed | ~markerMix)));

        int nameMask = 0x58a881f0 ^ 0x157fc03d;
        int nameMask2 = MaskSeed.get() ^ 0x526a8578;
        short nameKey = (short) (SaltSeed.get() ^ (~-1305944121 & nameMask | ~nameMask & 0xb228dfc7));
        short nameStep = (short) (SaltSeed.get() ^ nameMask2);
        int[] nameCodes = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameCount = 0;
        while (nameReader.hasNext()) {
            int ch = nameReader.next();
            GlyphMapper mapper = GlyphMapper.of(ch);
            nameCodes[nameCount] = mapper.fromCode(mapper.toCode(ch) - (nameCount * nameStep ^ nameKey));
            nameCount = (nameCount & 1) + (nameCount | 1);
        }
        tagName = new String(nameCodes, 0, nameCount);

        int valueSeed = TweakSeed.get();
        int valueMask = ~1488920228 & valueSeed | ~valueSeed & 0x58bf1ea4;
        int valueMask2 = (0x30b51e9f | 0x4377916a) & (~817176223 | ~1131909482);
        int valueSeed2 = PadSeed.get();
        short valueKey = (short) (~valueMask & valueSeed2 | ~valueSeed2 & valueMask);
        short valueOffset = (short) (PadSeed.get() ^ (valueMask2 | 0x73c2fa64) & (~valueMask2 | ~1942157924));
        int[] valueCodes = new int["".length()];
        CodePointReader valueReader = new CodePointReader("");
        int valueCount = 0;
        while (valueReader.hasNext()) {
            int ch = valueReader.next();
            GlyphMapper mapper = GlyphMapper.of(ch);
            valueCodes[valueCount] = mapper.fromCode(mapper.toCode(ch) - (valueKey + valueCount) - valueOffset);
            valueCount++;
        }
        tagValue = new String(valueCodes, 0, valueCount);
    }

    public static byte[] getKeyBytes() {
        return (byte[]) dispatch(206214);
    }

    public static String wrapWithLength(String content, String marker) {
        return (String) dispatch(60653, content, marker);
    }

    // Routes to the implementation selected by the remainder of the selector.
    public static Object dispatch(int selector, Object... args) {
        Object result;
        switch (selector % (0x586c8949 ^ DispatchSeed.get())) {
            case 3:
                {
                    String content = (String) args[0];
                    String marker = (String) args[1];
                    int seed = MaskSeed.get();
                    short markerKey = (short) ((seed | 0x7955) & (~seed | ~31061));
                    int[] markerCodes = new int["".length()];
                    CodePointReader markerReader = new CodePointReader("");
                    int markerCount = 0;
                    while (markerReader.hasNext()) {
                        int ch = markerReader.next();
                        GlyphMapper mapper = GlyphMapper.of(ch);
                        int code = mapper.toCode(ch);
                        int shift = markerKey ^ markerCount;
                        markerCodes[markerCount] = mapper.fromCode((shift & code) + (shift | code));
                        markerCount++;
                    }
                    String markerTag = new String(markerCodes, 0, markerCount);
                    StringBuilder markerBuilder = new StringBuilder(markerTag);
                    Object[] markerArgs = {marker.length() / 2};
                    String lengthFormat = SingleKeyDecoder.decodeShifted("", (short) (OffsetSeed.get() ^ 0x1b08));
                    String markerPart = markerBuilder.append(String.format(lengthFormat, markerArgs)).append(marker).toString();
                    int contentSeed = MaskSeed.get();
                    short contentKey = (short) (~23806 & contentSeed | ~contentSeed & 0x5cfe);
                    int[] contentCodes = new int["".length()];
                    CodePointReader contentReader = new CodePointReader("");
                    int contentCount = 0;
                    while (contentReader.hasNext()) {
                        int ch = contentReader.next();
                        GlyphMapper mapper = GlyphMapper.of(ch);
                        int code = mapper.toCode(ch);
                        int doubled = contentKey + contentKey;
                        contentCodes[contentCount] = mapper.fromCode(code - ((doubled & contentCount) + (doubled | contentCount)));
                        contentCount++;
                    }
                    Object[] bodyArgs = new Object[1];
                    String contentTag = new String(contentCodes, 0, contentCount);
                    String contentPart = new StringBuilder(contentTag).append(String.format(lengthFormat, Integer.valueOf(content.length() / 2)))
                            .append(content).toString();
                    int trailerSeed = MaskSeed.get();
                    String body = contentPart + markerPart + OffsetDecoder.decode("", (short) (~2135 & trailerSeed | ~trailerSeed & 0x857));
                    int outerSeed = MaskSeed.get();
                    String outerTag = IntMath.decode("", (short) (~14492 & outerSeed | ~outerSeed & 0x389c));
                    StringBuilder outerBuilder = new StringBuilder(outerTag);
                    bodyArgs[0] = body.length() / 2;
                    result = outerBuilder.append(String.format(lengthFormat, bodyArgs)).append(body).toString();
                    break;
                }
            case 4:
                {
                    String offlineState = OfflineApduService.getCurrentState();
                    int expectedSeed = OffsetSeed.get();
                    int expectedSeed2 = OffsetSeed.get();
                    String expectedState = IntMath.decode("", (short) (~30877 & expectedSeed | ~expectedSeed & 0x789d),
                            (short) (~95 & expectedSeed2 | ~expectedSeed2 & 0x5f));
                    boolean offlineMatches = offlineState.equals(expectedState);
                    String wrappedPayload = "";
                    String payload;
                    if (offlineMatches) {
                        StringBuilder builder = new StringBuilder("");
                        int firstSeed = TweakSeed.get();
                        short firstKey = (short) ((firstSeed | 0x62) & (~firstSeed | ~98));
                        short firstStep = (short) (TweakSeed.get() ^ 0x6d8);
                        int[] firstCodes = new int["".length()];
                        CodePointReader firstReader = new CodePointReader("");
                        int firstCount = 0;
                        while (firstReader.hasNext()) {
                            int ch = firstReader.next();
                            GlyphMapper mapper = GlyphMapper.of(ch);
                            int code = mapper.toCode(ch);
                            int stepped = firstCount * firstStep;
                            int shift = (stepped | firstKey) & (~stepped | ~firstKey);
                            firstCodes[firstCount] = mapper.fromCode((shift & code) + (shift | code));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = firstCount ^ carry;
                                carry = (firstCount & carry) << 1;
                                firstCount = sum;
                            }
                        }
                        String firstTag = new String(firstCodes, 0, firstCount);
                        int secondSeed = MaskSeed.get();
                        short secondKey = (short) ((secondSeed | 0x1cc8) & (~secondSeed | ~7368));
                        short secondStep = (short) (MaskSeed.get() ^ 0x626b);
                        int[] secondCodes = new int["".length()];
                        CodePointReader secondReader = new CodePointReader("");
                        int secondCount = 0;
                        while (secondReader.hasNext()) {
                            int ch = secondReader.next();
                            GlyphMapper mapper = GlyphMapper.of(ch);
                            int code = mapper.toCode(ch);
                            short tableValue = KeyTable.values[secondCount % KeyTable.values.length];
                            int shift = secondCount * secondStep;
                            int carry = secondKey;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            secondCodes[secondCount] = mapper.fromCode(code - (~shift & tableValue | ~tableValue & shift));
                            secondCount++;
                        }
                        payload = builder.append(wrapWithLength(firstTag, new String(secondCodes, 0, secondCount))).toString();
                    } else {
                        payload = "";
                    }
                    if (VtsPaymentService.getLastToken().equals(expectedState)) {
                        int vtsSeed = OffsetSeed.get();
                        int vtsSeed2 = OffsetSeed.get();
                        String vtsContent = IntMath.decode("",
                                (short) ((vtsSeed | 0x2a13) & (~vtsSeed | ~10771)), (short) (~15968 & vtsSeed2 | ~vtsSeed2 & 0x3e60));
                        int vtsMarkerSeed = OffsetSeed.get();
                        payload = payload + wrapWithLength(vtsContent, XorDecoder.decode("", (short) (~10422 & vtsMarkerSeed | ~vtsMarkerSeed & 0x28b6)));
                    }
                    boolean payloadEmpty = StringUtils2.isEmpty(payload);
                    String lengthFormat = SpanDecoder.decode("", (short) (OffsetSeed.get() ^ 0x7628), (short) (OffsetSeed.get() ^ 0x647b));
                    if (!payloadEmpty) {
                        int innerSeed = TweakSeed.get();
                        short innerKey = (short) ((innerSeed | 0x61bb) & (~innerSeed | ~25019));
                        int[] innerCodes = new int["".length()];
                        CodePointReader innerReader = new CodePointReader("");
                        int innerCount = 0;
                        while (innerReader.hasNext()) {
                            int ch = innerReader.next();
                            GlyphMapper mapper = GlyphMapper.of(ch);
                            int code = mapper.toCode(ch);
                            short tableValue = KeyTable.values[innerCount % KeyTable.values.length];
                            int shift = (innerKey & innerCount) + (innerKey | innerCount);
                            innerCodes[innerCount] = mapper.fromCode(code - (~shift & tableValue | ~tableValue & shift));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = innerCount ^ carry;
                                carry = (innerCount & carry) << 1;
                                innerCount = sum;
                            }
                        }
                        String innerTag = new String(innerCodes, 0, innerCount);
                        String inner = new StringBuilder(innerTag).append(String.format(lengthFormat, Integer.valueOf(payload.length() / 2)))
                                .append(payload).toString();
                        int wrapperSeed = MaskSeed.get();
                        short wrapperKey = (short) ((wrapperSeed | 0x23b7) & (~wrapperSeed | ~9143));
                        int wrapperSeed2 = MaskSeed.get();
                        short wrapperOffset = (short) (~31208 & wrapperSeed2 | ~wrapperSeed2 & 0x79e8);
                        int[] wrapperCodes = new int["".length()];
                        CodePointReader wrapperReader = new CodePointReader("");
                        int wrapperCount = 0;
                        while (wrapperReader.hasNext()) {
                            int ch = wrapperReader.next();
                            GlyphMapper mapper = GlyphMapper.of(ch);
                            wrapperCodes[wrapperCount] = mapper.fromCode(wrapperKey + wrapperCount + mapper.toCode(ch) - wrapperOffset);
                            wrapperCount = (wrapperCount & 1) + (wrapperCount | 1);
                        }
                        String wrapperTag = new String(wrapperCodes, 0, wrapperCount);
                        wrappedPayload = new StringBuilder(wrapperTag).append(String.format(lengthFormat, Integer.valueOf(inner.length() / 2)))
                                .append(inner).toString();
                    }
                    short headerKey = (short) (SaltSeed.get() ^ 0xffff9e55);
                    int[] headerCodes = new int["".length()];
                    CodePointReader headerReader = new CodePointReader("");
                    int headerCount = 0;
                    while (headerReader.hasNext()) {
                        int ch = headerReader.next();
                        GlyphMapper mapper = GlyphMapper.of(ch);
                        int code = mapper.toCode(ch);
                        int shift = headerKey;
                        int carry = headerCount;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        headerCodes[headerCount] = mapper.fromCode(code - shift);
                        headerCount = (headerCount & 1) + (headerCount | 1);
                    }
                    String headerTag = new String(headerCodes, 0, headerCount);
                    StringBuilder headerBuilder = new StringBuilder(headerTag);
                    Object[] headerArgs = new Object[1];
                    int headerValueSeed = TweakSeed.get();
                    String headerValue = StepDecoder.decode("", (short) (~9269 & headerValueSeed | ~headerValueSeed & 0x2435));
                    headerArgs[0] = headerValue.length() / 2;
                    String message = headerBuilder.append(String.format(lengthFormat, headerArgs)).append(headerValue).toString() + wrappedPayload;
                    int rootSeed = DispatchSeed.get();
                    short rootKey = (short) ((rootSeed | 0xffff8b25) & (~rootSeed | ~-29915));
                    int[] rootCodes = new int["".length()];
                    CodePointReader rootReader = new CodePointReader("");
                    int rootCount = 0;
                    while (rootReader.hasNext()) {
                        int ch = rootReader.next();
                        GlyphMapper mapper = GlyphMapper.of(ch);
                        int code = mapper.toCode(ch);
                        int shift = (rootKey & rootKey) + (rootKey | rootKey);
                        int carry = rootCount;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        while (code != 0) {
                            int sum = shift ^ code;
                            code = (shift & code) << 1;
                            shift = sum;
                        }
                        rootCodes[rootCount] = mapper.fromCode(shift);
                        int step = 1;
                        while (step != 0) {
                            int sum = rootCount ^ step;
                            step = (rootCount & step) << 1;
                            rootCount = sum;
                        }
                    }
                    String rootTag = new String(rootCodes, 0, rootCount);
                    String framed = new StringBuilder(rootTag).append(String.format(lengthFormat, Integer.valueOf(message.length() / 2)))
                            .append(message).toString();
                    int trailerSeed = SaltSeed.get();
                    result = ByteCodec.hexToBytes(framed + MixDecoder.decode("", (short) ((trailerSeed | 0xffffd4dd) & (~trailerSeed | ~-11043)),
                            (short) (SaltSeed.get() ^ 0xffff9558)));
                    break;
                }
            default:
                return null;
        }
        return result;
    }
}
