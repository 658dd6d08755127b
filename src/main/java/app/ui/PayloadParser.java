package app.ui;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class PayloadParser {
    public static short swapBytes(short value){
        int highByte = value << 8;
        int lowByte = -1 - (-1 - (value >>> 8) | -1 - 255);
        return (short)(highByte + lowByte - (highByte & lowByte));
    }

    public static boolean exceedsThreshold(float value){
        Float valueObject = new Float(value);
        return valueObject.compareTo(Float.valueOf(ConfigStore.threshold))>0;
    }

    public static String transformString(String input, short key) {
        int[] array = new int[input.length()];

        CodePointIterator codePointIterator = new CodePointIterator(input);
        int index = 0;
        while(codePointIterator.hasNext()){
            int currCodePoint = codePointIterator.nextChar();
            CharCodec codec = CharCodec.forCode(currCodePoint);
            int doubledKey = (key & key) + (key | key);
            int tripledKey = (doubledKey & key) + (doubledKey | key);
            int decoded = codec.measure(currCodePoint) - ((tripledKey & index) + (tripledKey | index));
            array[index] = codec.transform(decoded);
            index += 1;
        }
        String result = new String(array, 0, index);
        return result;
    }

    public static String transformStringWithTable(String input, short key){
        int[] array = new int[input.length()];
        CodePointIterator codePointIterator = new CodePointIterator(input);
        int index = 0;
        while(codePointIterator.hasNext()){
            int currCodePoint = codePointIterator.nextChar();
            CharCodec charCodec = CharCodec.forCode(currCodePoint);
            int decoded = charCodec.measure(currCodePoint);
            short tableKey = ShortTable.values[index % ShortTable.values.length];
            int indexKey = key + index;
            int transformedCode = decoded - ((tableKey | indexKey)& (~tableKey) | (~indexKey) & ((tableKey)));
            int transformedCP = charCodec.transform(transformedCode);
            array[index] = transformedCP;
            index += 1;
        }
        return new String(array, 0, index);
    }

    // Walks the length-prefixed entries of the buffer and returns the one whose id equals targetId.
    public static ParsedRecord parseRecord(ByteBuffer buffer, long regionId, long regionOffset, long fileOffset, ByteBuffer fileBuffer, int targetId) throws ConfigLoadException {
        ApkCertLoader.checkLittleEndian(buffer);
        final int cap = buffer.capacity() - 24;
        int fpSize = ~1621667946 & 0x60a8b062 | ~1621667938 & 0x60a8b06a;
        ByteBuffer recordsBuffer = Sha256Util.sliceBuffer(buffer, fpSize, cap);
        int recordIndex = 0;
        while(recordsBuffer.hasRemaining()){
            recordIndex++;
            if(recordsBuffer.remaining()< fpSize){
                StringBuilder builder = new StringBuilder();
                int baseMask = (0x1be7eac | 0xfe41da9c) & (~29261484 | ~-29238628);
                int rangeSeed = RangeKeySeed.value();
                short baseKey = (short) ((rangeSeed | baseMask) & (~rangeSeed | ~baseMask));
                short stepKey = (short) (RangeKeySeed.value() ^ (~-1002539998 & 0x3bc1eb1c | ~1002564380 & 0xc43e7422));
                int[] chars = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int measured = codec.measure(codePoint);
                    short tableKey = ShortTable.values[count % ShortTable.values.length];
                    int indexKey = count * stepKey + baseKey;
                    chars[count] = codec.transform(measured - (~indexKey & tableKey | ~tableKey & indexKey));
                    count++;
                }
                String errMessage = builder.append(new String(chars, 0, count)).append(recordIndex).toString();
                throw new ConfigLoadException(errMessage);
            }

            long dataSize=recordsBuffer.getLong();

            final long minDataSize = 0x73ce603a9d09adddL ^ 0x73ce603a9d09add9L;

            int charSeedMask = 0x395997ce ^ 0x14fae525;
            short separatorKey = (short) (CharKeySeed.value() ^ (~765674849 & charSeedMask | ~charSeedMask & 0x2da34561));
            int[] separatorChars = new int[""
                    .length()];
            CodePointIterator separatorIterator = new CodePointIterator("");
            int separatorLength = 0;
            while (separatorIterator.hasNext()) {
                int codePoint = separatorIterator.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                int measured = codec.measure(codePoint);
                int sum = separatorKey + separatorKey + separatorKey;
                int carry = separatorLength;
                // Adds without the + operator, carrying bit by bit
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                while (measured != 0) {
                    int partial = sum ^ measured;
                    measured = (sum & measured) << 1;
                    sum = partial;
                }
                separatorChars[separatorLength] = codec.transform(sum);
                separatorLength++;
            }
            String separator = new String(separatorChars, 0, separatorLength);

            int idMask = IdKeySeed.value() ^ 0x26ec773f;
            int maskSeed = MaskKeySeed.value();
            int maskConstant = (0x57ddc617 | 0x1ec125e2) & (~1474151959 | ~515974626);
            int offsetMask = ~maskConstant & maskSeed | ~maskSeed & maskConstant;
            int messageSeed = MessageKeySeed.value();
            short shiftKey = (short) ((messageSeed | idMask) & (~messageSeed | ~idMask));
            int offsetSeed = MessageKeySeed.value();
            short offsetKey = (short) (~offsetMask & offsetSeed | ~offsetSeed & offsetMask);
            int[] prefixChars = new int["".length()];
            CodePointIterator prefixIterator = new CodePointIterator("");
            int prefixLength = 0;
            while (prefixIterator.hasNext()) {
                int codePoint = prefixIterator.nextChar();
                CharCodec codec = CharCodec.forCode(codePoint);
                int shifted = codec.measure(codePoint) - ((shiftKey & prefixLength) + (shiftKey | prefixLength));
                prefixChars[prefixLength] = codec.transform((shifted & offsetKey) + (shifted | offsetKey));
                prefixLength++;
            }
            String prefix = new String(prefixChars, 0, prefixLength);

            if(dataSize< minDataSize|| dataSize>(RangeKeySeed.longValue() ^ 0x389414a802f21771L)){
                String errMessage = prefix + recordIndex + separator + dataSize;
                throw new ConfigLoadException(errMessage);
            }

            int dataSizeInt = (int)dataSize;
            int nextPos = recordsBuffer.position() + dataSizeInt;
            if(dataSizeInt > recordsBuffer.remaining()){
                int shortSeedMask = SeedProvider3.computeShortHash() ^ 0xa7934d90;
                int rangeSeed = RangeKeySeed.value();
                int availableMask = ~-2098057463 & rangeSeed | ~rangeSeed & 0x82f22f09;
                short availableKey = (short) (SeedProvider3.computeShortHash() ^ shortSeedMask);
                int shortSeed = SeedProvider3.computeShortHash();
                String errMessage = prefix + recordIndex + separator + dataSizeInt
                        + TextDecoder.decode("", availableKey, (short) (~availableMask & shortSeed | ~shortSeed & availableMask))
                        + recordsBuffer.remaining();
                throw new ConfigLoadException(errMessage);
            }

            int recordType = recordsBuffer.getInt();
            if(recordType == targetId){
                int idSeed = IdKeySeed.value();
                RecordType recordTypeEnum = (recordType == (~1474672871 & idSeed | ~idSeed & 0x57e5b8e7)) ?RecordType.PRIMARY:RecordType.DEFAULT;
                ByteBuffer recData = ByteUtils4.sliceBuffer(recordsBuffer, dataSizeInt - 4);
                return new ParsedRecord(recordTypeEnum, recData, regionId, regionOffset, fileOffset, fileBuffer);
            }

            ((Buffer)recordsBuffer).position(nextPos);
        }

        {
            int firstMask = MessageKeySeed.value() ^ 0x316a9dde;
            int messageSeed = MessageKeySeed.value();
            int constantMask = 0x2b75e331 ^ 0x1a1f7e61;
            int secondMask = ~constantMask & messageSeed | ~messageSeed & constantMask;
            int firstRangeSeed = RangeKeySeed.value();
            int secondRangeSeed = RangeKeySeed.value();
            String errMessage = ByteUtils2.decodeWithKey("",
                    (short) ((firstRangeSeed | firstMask) & (~firstRangeSeed | ~firstMask)), (short) (~secondMask & secondRangeSeed | ~secondRangeSeed & secondMask));
            throw new ConfigLoadException(errMessage);
        }
    }

    public static int computeIntHash() {
        return 0x586ca62b;
    }

    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlternate(String text, int key) {
        return text;
    }

    public static String decodeAlternate(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAlternate(String text, short key) {
        return text;
    }

    public static String decodeAlternate(String text, short key1, short key2) {
        return text;
    }

    public static String decodeClass(String text, int key) {
        return text;
    }

    public static String decodeClass(String text, short key) {
        return text;
    }

    public static String decodeClassName(String text, int key) {
        return text;
    }

    public static String decodeClassName(String text, short key) {
        return text;
    }

    public static String decodeField(String text, int key) {
        return text;
    }

    public static String decodeField(String text, short key) {
        return text;
    }

    public static String decodeFieldName(String text, int key) {
        return text;
    }

    public static String decodeFieldName(String text, short key) {
        return text;
    }

    public static String decodeKey(String text, int key) {
        return text;
    }

    public static String decodeKey(String text, short key) {
        return text;
    }

    public static String decodeName(String text, int key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeString(String text, int key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeStringA(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringA(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringAlt(String text, int key) {
        return text;
    }

    public static String decodeStringAlt(String text, short key) {
        return text;
    }

    public static String decodeStringB(String text, int key) {
        return text;
    }

    public static String decodeStringB(String text, short key) {
        return text;
    }

    public static String decodeStringWithKey(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key1, short key2) {
        return text;
    }

    public static String decodeText(String text, int key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeValue(String text, int key) {
        return text;
    }

    public static String decodeValue(String text, short key) {
        return text;
    }

    public static String decodeWithKey(String text, int key) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithModulus(String text, int key) {
        return text;
    }

    public static String decodeWithModulus(String text, short key) {
        return text;
    }

    public static String decodeWithOffset(String text, int key) {
        return text;
    }

    public static String decodeWithOffset(String text, short key) {
        return text;
    }

    public static String decodeWithSeed(String text, int key) {
        return text;
    }

    public static String decodeWithSeed(String text, short key) {
        return text;
    }

    public static String decodeWithTable(String text, int key) {
        return text;
    }

    public static String decodeWithTable(String text, short key) {
        return text;
    }

    public static int getIntValue() {
        return 0x586ca62b;
    }

    public static int getSeed() {
        return 0x586ca62b;
    }

    public static String getString(String text, int key) {
        return text;
    }

    public static String getString(String text, short key) {
        return text;
    }

    public static int key() {
        return 0x586ca62b;
    }

    public static String parse(String text, int key) {
        return text;
    }

    public static String parse(String text, int key1, int key2) {
        return text;
    }

    public static String parse(String text, short key) {
        return text;
    }

    public static String parse(String text, short key1, short key2) {
        return text;
    }

    public static String parseShifted(String text, int key) {
        return text;
    }

    public static String parseShifted(String text, short key) {
        return text;
    }

    public static String parseString(String text, int key) {
        return text;
    }

    public static String parseString(String text, short key) {
        return text;
    }

    public static String restoreString(String text, int key) {
        return text;
    }

    public static String restoreString(String text, short key) {
        return text;
    }

    public static String shiftString(String text, int key) {
        return text;
    }

    public static String shiftString(String text, short key) {
        return text;
    }

    public static String transformCode(String text, int key) {
        return text;
    }

    public static String transformCode(String text, short key) {
        return text;
    }

    public static String transformKey(String text, int key) {
        return text;
    }

    public static String transformKey(String text, short key) {
        return text;
    }

    public static String transformName(String text, int key) {
        return text;
    }

    public static String transformName(String text, short key) {
        return text;
    }

    public static String transformString(String text, int key1, int key2) {
        return text;
    }

    public static String transformString(String text, short key1, short key2) {
        return text;
    }

    public static String transformStringWithTable(String text, int key1, int key2) {
        return text;
    }

    public static String transformStringWithTable(String text, short key1, short key2) {
        return text;
    }

    public static String transformText(String text, int key) {
        return text;
    }

    public static String transformText(String text, short key) {
        return text;
    }

    public static String transformWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String transformWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unmaskString(String text, int key) {
        return text;
    }

    public static String unmaskString(String text, short key) {
        return text;
    }

    public static String unscramble(String text, int key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }

    public static String unwrap(String text, int key) {
        return text;
    }

    public static String unwrap(String text, short key) {
        return text;
    }
}
