package app.ui;

public final class GiftShopConstants {
    public static final String firstText;
    public static final boolean debugFlag = false;
    public static final boolean enabledFlag = false;
    public static final String secondText;

    // Both texts are decoded at class load with keys taken from runtime seeds.
    static {
        int firstMask = ~-61410803 & 0x3a91740 | ~61413184 & 0xfc56f20d;
        short firstKey = (short) (PcgRandom.seedInt() ^ (~-697731897 & 0x29968a06 | ~697731590 & 0xd66974c7));
        int firstSeed = PcgRandom.seedInt();
        short firstOffset = (short) (~firstMask & firstSeed | ~firstSeed & firstMask);
        int[] inValue = new int["".length()];
        CodePointIterator itor = new CodePointIterator("");
        int temp = 0;
        while (itor.hasNext()) {
            int cp = itor.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            int finalInt = codec.measure(cp);
            int keyed = firstKey + temp;
            int sum = (keyed & finalInt) + (keyed | finalInt);
            int addend = firstOffset;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            inValue[temp] = codec.transform(sum);
            int carry = 1;
            while (carry != 0) {
                int next = temp ^ carry;
                carry = (temp & carry) << 1;
                temp = next;
            }
        }
        firstText = new String(inValue, 0, temp);
        int secondSeed = RandomGenerator.getSeedInt();
        int secondBase = ~1696279183 & 0x43f75ba1 | ~1140284321 & 0x651b2a8f;
        int secondMask = (secondSeed | secondBase) & (~secondSeed | ~secondBase);
        int secondKeySeed = SeedProvider.getIntValue();
        short secondKey = (short) (~secondMask & secondKeySeed | ~secondKeySeed & secondMask);
        int[] inValue2 = new int["".length()];
        CodePointIterator itor2 = new CodePointIterator("");
        int temp2 = 0;
        while (itor2.hasNext()) {
            int cp = itor2.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            int finalInt = codec.measure(cp);
            short tableValue = ShortTable.values[temp2 % ShortTable.values.length];
            int shift = secondKey;
            int position = temp2;
            while (position != 0) {
                int partial = shift ^ position;
                position = (shift & position) << 1;
                shift = partial;
            }
            inValue2[temp2] = codec.transform(finalInt - (tableValue ^ shift));
            int carry = 1;
            while (carry != 0) {
                int next = temp2 ^ carry;
                carry = (temp2 & carry) << 1;
                temp2 = next;
            }
        }
        secondText = new String(inValue2, 0, temp2);
    }
}
