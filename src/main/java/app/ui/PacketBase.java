package app.ui;

import java.io.Serializable;

public abstract class PacketBase extends RequestBase implements Serializable {

    public static final String headerKey;
    public static final String bodyKey;
    public static final String nameKey;
    public static final String valueKey;
    public static final String typeKey;
    public static final String sizeKey;

    // Each key is decoded at class load from runtime key sources.
    static {
        final int headerMask = 0x74d80126 ^ 0x5e289a43 ^ 0x2af0c501;
        final int wordKey = WordKey.value();
        headerKey = ShiftObfuscator.reveal("",
                (short) (~headerMask & wordKey | ~wordKey & headerMask));

        final short bodyShift = (short) (SaltKey.value() ^ (0x3ce4e60a ^ 0x3ce49643));
        final short bodyStep = (short) (SaltKey.value() ^ (0x5cf015ef ^ 0x5cf00277));
        final int[] bodyCodes = new int["".length()];
        final CharCursor bodyCursor = new CharCursor("");
        int bodyLength = 0;
        while (bodyCursor.hasNext()) {
            final int point = bodyCursor.next();
            final CharCodec codec = CharCodec.forChar(point);
            final int code = codec.toCode(point);
            final int scaled = bodyLength * bodyStep;
            bodyCodes[bodyLength] = codec.fromCode(code - ((scaled | bodyShift) & (~scaled | ~bodyShift)));
            bodyLength = (bodyLength & 1) + (bodyLength | 1);
        }
        bodyKey = new String(bodyCodes, 0, bodyLength);

        final int nameMaskSeed = ~1182311382 & 0x850cab3 | ~139512499 & 0x4678a3d6;
        final int nameMask = (nameMaskSeed | 0xb1d7b883) & (~nameMaskSeed | ~-1311262589);
        final int nameOffsetSeed = ~1755782532 & 0x54c4aeb | ~88885995 & 0x68a71d84;
        final int nameOffsetMask = ~-1844144653 & nameOffsetSeed | ~nameOffsetSeed & 0x921495f3;
        final int quarterKey = QuarterKey.value();
        final short nameShift = (short) (~nameMask & quarterKey | ~quarterKey & nameMask);
        final int quarterKey2 = QuarterKey.value();
        final short nameOffset = (short) ((quarterKey2 | nameOffsetMask) & (~quarterKey2 | ~nameOffsetMask));
        final int[] nameCodes = new int["".length()];
        final CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            final int point = nameCursor.next();
            final CharCodec codec = CharCodec.forChar(point);
            nameCodes[nameLength] = codec.fromCode(codec.toCode(point)
                    - ((nameShift & nameLength) + (nameShift | nameLength)) - nameOffset);
            int carry = 1;
            while (carry != 0) {
                final int partial = nameLength ^ carry;
                carry = (nameLength & carry) << 1;
                nameLength = partial;
            }
        }
        nameKey = new String(nameCodes, 0, nameLength);

        final int valueMaskSeed = ~617506838 & 0x33122961 | ~856828257 & 0x24ce6816;
        final int valueMask = (valueMaskSeed | 0xe823e542) & (~valueMaskSeed | ~-400300734);
        final int quarterKey3 = QuarterKey.value();
        final short valueShift = (short) ((quarterKey3 | valueMask) & (~quarterKey3 | ~valueMask));
        final int[] valueCodes = new int["".length()];
        final CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            final int point = valueCursor.next();
            final CharCodec codec = CharCodec.forChar(point);
            int code = codec.toCode(point);
            int total = valueShift ^ valueLength;
            while (code != 0) {
                final int partial = total ^ code;
                code = (total & code) << 1;
                total = partial;
            }
            valueCodes[valueLength] = codec.fromCode(total);
            valueLength++;
        }
        valueKey = new String(valueCodes, 0, valueLength);

        final int typeMask = (0x73b7b2d5 | 0x73b79fae) & (~1941418709 | ~1941413806);
        final int kernelKey = KernelKey.value();
        final short typeShift = (short) (~typeMask & kernelKey | ~kernelKey & typeMask);
        final int[] typeCodes = new int["".length()];
        final CharCursor typeCursor = new CharCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            final int point = typeCursor.next();
            final CharCodec codec = CharCodec.forChar(point);
            final int code = codec.toCode(point);
            final short tableValue = KeyTable.values[typeLength % KeyTable.values.length];
            int sum = typeShift;
            int carry = typeShift;
            while (carry != 0) {
                final int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            typeCodes[typeLength] = codec.fromCode((tableValue ^ (sum & typeLength) + (sum | typeLength)) + code);
            typeLength++;
        }
        typeKey = new String(typeCodes, 0, typeLength);

        final int sizeMask = ~14818351 & 0xe2069e | ~14812830 & 0xe21c2f;
        final int kernelKey2 = KernelKey.value();
        sizeKey = OffsetDecoder.decodeSingle("", (short) ((kernelKey2 | sizeMask) & (~kernelKey2 | ~sizeMask)));
    }

}
