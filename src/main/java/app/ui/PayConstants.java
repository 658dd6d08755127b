package app.ui;

public class PayConstants {

    // Each constant is decoded at class load with keys taken from runtime seeds.
    static {
        int firstMask = SeedProvider.getIntValue() ^ (0x37ad1b9c ^ 0x65c7de19);
        int firstStepBase = 0x11795d3d ^ 0x7550c4f3;
        int firstStepMask = (firstStepBase | 0x9bd6489e) & (~firstStepBase | ~-1680455522);
        int firstKeySeed = SeedSource.nextValue();
        short firstKey = (short) (~firstMask & firstKeySeed | ~firstKeySeed & firstMask);
        int firstStepSeed = SeedSource.nextValue();
        short firstStep = (short) ((firstStepSeed | firstStepMask) & (~firstStepSeed | ~firstStepMask));
        int[] insion = new int["".length()];
        CodePointIterator strInsionIterator = new CodePointIterator("");
        int index = 0;
        while (strInsionIterator.hasNext()) {
            int codePoint = strInsionIterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            int offset = index * firstStep + firstKey;
            insion[index] = codec.transform(value - ((tableValue | offset) & (~tableValue | ~offset)));
            int indexTemp = 1;
            while (indexTemp != 0) {
                int indexOut = index ^ indexTemp;
                indexTemp = (index & indexTemp) << 1;
                index = indexOut;
            }
        }
        firstText = new String(insion, 0, index);
        int secondMask = MersenneRandom.nextInt() ^ (~1802787403 & 0x3318a38f | ~857252751 & 0x6b745a4b);
        int secondStepBase = (0x146caada | 0x2d06cd65) & (~342665946 | ~755420517);
        int secondStepMask = (secondStepBase | 0x396a7919) & (~secondStepBase | ~963279129);
        int secondKeySeed = KeySeed.nextSeed();
        short secondKey = (short) (~secondMask & secondKeySeed | ~secondKeySeed & secondMask);
        int secondStepSeed = KeySeed.nextSeed();
        short secondStep = (short) ((secondStepSeed | secondStepMask) & (~secondStepSeed | ~secondStepMask));
        int[] insion2 = new int["".length()];
        CodePointIterator strInsionIterator2 = new CodePointIterator("");
        int index2 = 0;
        while (strInsionIterator2.hasNext()) {
            int codePoint = strInsionIterator2.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int value = codec.measure(codePoint);
            short tableValue = ShortTable.values[index2 % ShortTable.values.length];
            int doubledKey = (secondKey & secondKey) + (secondKey | secondKey);
            int offset = index2 * secondStep;
            int keyedOffset = (doubledKey & offset) + (doubledKey | offset);
            int shift = (tableValue | keyedOffset) & (~tableValue | ~keyedOffset);
            insion2[index2] = codec.transform((shift & value) + (shift | value));
            index2 = (index2 & 1) + (index2 | 1);
        }
        secondText = new String(insion2, 0, index2);
        int thirdSeed = SecureSeed.randomInt();
        int thirdBase = ~2141233730 & 0x4eca729a | ~1321890458 & 0x7fa0a242;
        int thirdMask = (thirdSeed | thirdBase) & (~thirdSeed | ~thirdBase);
        int thirdKeySeed = SeedGenerator.getSeedInt();
        thirdText = ConstantDecoder.decode("", (short) (~thirdMask & thirdKeySeed | ~thirdKeySeed & thirdMask));
        int fourthMask = 0x501471a8 ^ 0x62b26e48 ^ 0xcd59d8a4;
        short fourthKey = (short) (SeedGenerator.getSeedInt() ^ (0x58c4b14e ^ 0xa73b4251));
        int fourthSeed = SeedGenerator.getSeedInt();
        fourthText = IntMath.decode("", fourthKey, (short) ((fourthSeed | fourthMask) & (~fourthSeed | ~fourthMask)));
    }

    public static final String firstText;
    public static final String fourthText;
    public static final String secondText;
    public static final String thirdText;
}
