package app.ui;

public class MessageFactory {
    public static final String firstText;
    public static final String secondText;
    public static final String thirdText;
    public static final String fourthText;
    public static final String fifthText;

    static {
        // 解码内嵌文本
        {
            int mask = (0x85c6c16 ^ 0x5e06191a) ^ 0xa9a5e525;
            int seed = SeedTable.value();
            short key = (short) (seed ^ mask);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMap map = GlyphMap.of(codePoint);
                codes[index] = map.fromValue((key ^ index) + map.toValue(codePoint));
                index++;
            }
            firstText = new String(codes, 0, index);
        }
        {
            int mask = (0x1fe837fb ^ 0x283f802e) ^ 0x37d7b119;
            int seed = MaskTable.value();
            short key = (short) (seed ^ mask);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMap map = GlyphMap.of(codePoint);
                int code = map.toValue(codePoint);
                short salt = SaltTable.values[index % SaltTable.values.length];
                codes[index] = map.fromValue(((key + key + index) ^ salt) + code);
                index++;
            }
            secondText = new String(codes, 0, index);
        }
        {
            int mask = 0x6361ee4a ^ 0x506ed3da ^ 0x330f4756;
            int seed = ShiftTable.value();
            short key = (short) (mask ^ seed);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMap map = GlyphMap.of(codePoint);
                int code = map.toValue(codePoint);
                codes[index] = map.fromValue(code - ((key + key) + index));
                index++;
            }
            thirdText = new String(codes, 0, index);
        }
        {
            int mask = OffsetTable.value() ^ 0x7d0d9a97;
            int seed = MaskTable.value();
            fourthText = ShiftDecoder.decode("", (short) (mask ^ seed));
        }
        {
            int mask = ~-309778845 & 0x1276d4f9 | ~309777657 & 0xed892663;
            int seed = PadTable.value();
            short key = (short) (mask ^ seed);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMap map = GlyphMap.of(codePoint);
                int code = map.toValue(codePoint);
                codes[index] = map.fromValue((key + key + key + index) + code);
                index++;
            }
            fifthText = new String(codes, 0, index);
        }
    }

    public static GaEventData emptyMessage() {
        return (GaEventData) dispatch(169828);
    }

    public static GaEventData messageOf(String text) {
        return (GaEventData) dispatch(594373, text);
    }

    public static GaEventData titleOf(String text) {
        return (GaEventData) dispatch(776325, text);
    }

    public static GaEventData bodyOf(String separator) {
        return (GaEventData) dispatch(206217, separator);
    }

    public static GaEventData pairOf(String key, String value) {
        return (GaEventData) dispatch(72784, key, value);
    }

    public static GaEventData defaultMessage() {
        return (GaEventData) dispatch(1176619);
    }

    public static GaEventData newMessage() {
        return (GaEventData) dispatch(473076);
    }

    /**
     * 连接文本
     *
     * @param prefix 前缀
     * @param suffix 后缀
     * @return 值
     */
    public static String joinText(String prefix, String suffix) {
        return (String) dispatch(582250, prefix, suffix);
    }

    public static Object dispatch(int opCode, Object... args) {
        Object result = null;

        switch (opCode % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 8: {
                StringBuilder builder = new StringBuilder();
                String fieldProvider;
                {
                    short key = (short) (SeedTable.value() ^ 0xffff943f);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMap map = GlyphMap.of(codePoint);
                        int code = map.toValue(codePoint);
                        codes[index] = map.fromValue(key + index + code);
                        index++;
                    }
                    fieldProvider = new String(codes, 0, index);
                }
                String eventName;
                {
                    int seed = MixTable.value();
                    eventName = KeyedDecoder.decodeSingle("", (short) ((seed | 0x6dd1) & (~seed | ~28113)));
                }
                builder.append(joinText(fieldProvider, eventName));
                String suffix;
                {
                    int seed = MixTable.value();
                    short offset = (short) (~20258 & seed | ~seed & 0x4f22);
                    int seed2 = MixTable.value();
                    short shift = (short) ((seed2 | 0x4cc4) & (~seed2 | ~19652));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMap map = GlyphMap.of(codePoint);
                        codes[index] = map.fromValue(map.toValue(codePoint) - (offset + index) + shift);
                        index++;
                    }
                    suffix = new String(codes, 0, index);
                }
                builder.append(suffix);

                result = new GaEventData(fieldProvider, eventName, builder.toString());

                return result;
            }
            case 3: {
                String s = (String) args[0];
                StringBuilder builder = new StringBuilder();
                String fieldProvider;
                {
                    short keyA = (short) (SeedTable.value() ^ 0xffff9f3e);
                    int seed = SeedTable.value();
                    fieldProvider = DualKeyDecoder.decodeSum("", keyA, (short) (~-8875 & seed | ~seed & ~0x22aa));
                }
                String eventName;
                {
                    int seed = MixTable.value();
                    short mask = (short) ((seed | 0x3364) & (~seed | ~13156));
                    short step = (short) (MixTable.value() ^ 0x60c0);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMap map = GlyphMap.of(codePoint);
                        int code = map.toValue(codePoint);
                        codes[index] = map.fromValue(((index * step) ^ mask) + code);
                        index++;
                    }
                    eventName = new String(codes, 0, index);
                }
                builder.append(joinText(fieldProvider, eventName));
                builder.append(s);

                result = new GaEventData(fieldProvider, eventName, builder.toString());

                return result;
            }
            case 5: {
                String s = (String) args[0];
                StringBuilder builder = new StringBuilder();
                String fieldProvider;
                {
                    int seed = MixTable.value();
                    fieldProvider = OffsetDecoder.decode("", (short) ((seed | 0x2b33) & (~seed | ~11059)));
                }
                String eventName;
                {
                    short key = (short) (OffsetTable.value() ^ 0xfffffa29);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMap map = GlyphMap.of(codePoint);
                        int code = map.toValue(codePoint);
                        codes[index] = map.fromValue(code - (key + key + key + index));
                        index++;
                    }
                    eventName = new String(codes, 0, index);
                }
                builder.append(joinText(fieldProvider, eventName));
                builder.append(s);
                String suffix;
                {
                    short key = (short) (MixTable.value() ^ 0x29b2);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMap map = GlyphMap.of(codePoint);
                        int code = map.toValue(codePoint);
                        codes[index] = map.fromValue(key + key + index + code);
                        index++;
                    }
                    suffix = new String(codes, 0, index);
                }
                builder.append(suffix);

                result = new GaEventData(fieldProvider, eventName, builder.toString());

                return result;
            }
            case 7: {
                String s = (String) args[0];
                String fieldProvider;
                {
                    int seed = OffsetTable.value();
                    fieldProvider = TableDecoder.decode("", (short) (~-30407 & seed | ~seed & ~0x76c6));
                }
                String eventName;
                {
                    int seed = MaskTable.value();
                    eventName = IndexDecoder.decode("", (short) ((seed | 0x4a3a) & (~seed | ~19002)));
                }
                String text = joinText(fieldProvider, eventName) + s;

                result = new GaEventData(fieldProvider, eventName, text);

                return result;
            }
            case 4: {
                String key = (String) args[0];

                String value = (String) args[1];
                StringBuilder builder = new StringBuilder();
                String fieldProvider;
                {
                    int seed = SecureSeed.randomInt();
                    fieldProvider = DualKeyDecoder.decodeMix("", (short) (~30895 & seed | ~seed & 0x78af), (short) (SecureSeed.randomInt() ^ 0x1568));
                }
                String eventName;
                {
                    int seed = MaskTable.value();
                    eventName = KeyedDecoder.decodePair("", (short) (~18649 & seed | ~seed & 0x48d9), (short) (MaskTable.value() ^ 0x6da5));
                }
                builder.append(joinText(fieldProvider, eventName));
                builder.append(key);
                String separator;
                {
                    short mask = (short) (SeedTable.value() ^ 0xfffffc70);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMap map = GlyphMap.of(codePoint);
                        codes[index] = map.fromValue(map.toValue(codePoint) - (index ^ mask));
                        index++;
                    }
                    separator = new String(codes, 0, index);
                }
                builder.append(separator);
                String expected;
                {
                    short offset = (short) (OffsetTable.value() ^ 0xfffffa5a);
                    int seed = OffsetTable.value();
                    short shift = (short) ((seed | 0xffffe492) & (~seed | ~-7022));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMap map = GlyphMap.of(codePoint);
                        int code = map.toValue(codePoint);
                        codes[index] = map.fromValue(offset + index + code + shift);
                        index++;
                    }
                    expected = new String(codes, 0, index);
                }
                // 值匹配时追加另一段结尾
                String ending;
                if (expected.equals(value)) {
                    int seed = SecureSeed.randomInt();
                    ending = MaskDecoder.decode("", (short) ((seed | 0x7b06) & (~seed | ~31494)));
                } else {
                    int seed = KeyTable.getIntValue();
                    short offset = (short) (~-8025 & seed | ~seed & ~0x1f58);
                    int seed2 = KeyTable.getIntValue();
                    short shift = (short) ((seed2 | 0xffff8b9b) & (~seed2 | ~-29797));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMap map = GlyphMap.of(codePoint);
                        int code = map.toValue(codePoint);
                        codes[index] = map.fromValue(offset + index + code - shift);
                        index++;
                    }
                    ending = new String(codes, 0, index);
                }
                builder.append(ending);

                result = new GaEventData(fieldProvider, eventName, builder.toString());

                return result;
            }
            case 9: {
                StringBuilder builder = new StringBuilder();
                String fieldProvider;
                {
                    int seed = KeyTable.getIntValue();
                    int seed2 = KeyTable.getIntValue();
                    fieldProvider = WindowDecoder.decode("", (short) ((seed | 0xffffed12) & (~seed | ~-4846)),
                            (short) (~-15536 & seed2 | ~seed2 & ~0x3caf));
                }
                String eventName;
                {
                    int seed = ShiftTable.value();
                    short offset = (short) (~2183 & seed | ~seed & 0x887);
                    int seed2 = ShiftTable.value();
                    short step = (short) (~27314 & seed2 | ~seed2 & 0x6ab2);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMap map = GlyphMap.of(codePoint);
                        int code = map.toValue(codePoint);
                        short salt = SaltTable.values[index % SaltTable.values.length];
                        codes[index] = map.fromValue(code - (salt ^ (index * step + offset)));
                        index++;
                    }
                    eventName = new String(codes, 0, index);
                }
                builder.append(joinText(fieldProvider, eventName));
                String suffix;
                {
                    short keyA = (short) (SeedTable.value() ^ 0xffff87c3);
                    int seed = SeedTable.value();
                    suffix = KeyedDecoder.decodePair("", keyA, (short) (~-19369 & seed | ~seed & ~0x4ba8));
                }
                builder.append(suffix);

                result = new GaEventData(fieldProvider, eventName, builder.toString());

                return result;
            }
            case 6: {
                StringBuilder builder = new StringBuilder();
                String fieldProvider;
                {
                    short offset = (short) (KeyTable.getIntValue() ^ 0xffffc18c);
                    short step = (short) (KeyTable.getIntValue() ^ 0xffffdb0d);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMap map = GlyphMap.of(codePoint);
                        int code = map.toValue(codePoint);
                        codes[index] = map.fromValue(code - (offset ^ (index * step)));
                        index++;
                    }
                    fieldProvider = new String(codes, 0, index);
                }
                String eventName;
                {
                    short offset = (short) (SeedTable.value() ^ 0xffff9d83);
                    short shift = (short) (SeedTable.value() ^ 0xffffc7a5);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMap map = GlyphMap.of(codePoint);
                        int code = map.toValue(codePoint);
                        codes[index] = map.fromValue(code - (offset + index) - shift);
                        index++;
                    }
                    eventName = new String(codes, 0, index);
                }
                builder.append(joinText(fieldProvider, eventName));
                String suffix;
                {
                    int seed = MaskTable.value();
                    short mask = (short) ((seed | 0x78fe) & (~seed | ~30974));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMap map = GlyphMap.of(codePoint);
                        codes[index] = map.fromValue((index ^ mask) + map.toValue(codePoint));
                        index++;
                    }
                    suffix = new String(codes, 0, index);
                }
                builder.append(suffix);

                result = new GaEventData(fieldProvider, eventName, builder.toString());

                return result;
            }
            case 10: {
                String prefix = (String) args[0];

                String suffix = (String) args[1];
                StringBuilder builder = new StringBuilder().append(prefix);
                String separator;
                {
                    short mask = (short) (KeyTable.getIntValue() ^ 0xffffa8fe);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMap map = GlyphMap.of(codePoint);
                        codes[index] = map.fromValue(map.toValue(codePoint) - (mask ^ index));
                        index++;
                    }
                    separator = new String(codes, 0, index);
                }
                builder.append(separator);

                builder.append(suffix);
                builder.append(separator);

                result = builder.toString();

                return result;
            }

            default: {
                return null;
            }
        }

    }

}
