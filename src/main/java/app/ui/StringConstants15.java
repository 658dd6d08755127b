package app.ui;

public class StringConstants15 {

    public static final String textConstA;
    public static final String textConstB;
    public static final String textConstC;
    public static final String textConstD;
    public static final String textConstE;
    public static final String textConstF;
    public static final String textConstG;
    public static final String textConstH;
    public static final String textConstI;

    static {
        int maskA = 0x479bb144 ^ 0x4ef9d7f5 ^ 0x9626c73;
        int maskA2 = MaskSeed.value() ^ 0x58bf1c00;
        // A is decoded by AppUtils2 with two short keys, each a MaskSeed value XORed with its own
        // mask.
        textConstA = AppUtils2.decodeWithKey("", (short) (MaskSeed.value() ^ maskA), (short) (MaskSeed.value() ^ maskA2));

        int pivotB = PivotSeed.value() ^ 0x491cf3cb;
        // B's step mixes in MersenneRandom.nextInt(), so it depends on the generator's state when
        // this class loads.
        int dispatchB = MersenneRandom.nextInt();
        short keyB = (short) (ShiftSeed.value() ^ pivotB);
        short stepB = (short) (ShiftSeed.value() ^ dispatchB ^ 0x64574fb ^ 0x5e29a4fd);
        int[] charsB = new int["".length()];
        CharCursor cursorB = new CharCursor("");
        int lengthB = 0;
        while (cursorB.hasNext()) {
            int codePoint = cursorB.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // The table is indexed modulo its length, so it cycles. For example, with a four-entry
            // table, index 5 uses entry 1.
            short shift = KeyTable.shifts[lengthB % KeyTable.shifts.length];
            // The offset is twice keyB plus index times stepB; for index 2 this is 2*keyB +
            // 2*stepB. The offset is XORed with the table shift and added to the code point's
            // value.
            int offset = keyB + keyB + lengthB * stepB;
            charsB[lengthB] = mapper.fromValue((shift ^ offset) + mapper.toValue(codePoint));
            lengthB++;
        }
        textConstB = new String(charsB, 0, lengthB);

        short keyC = (short) (SaltSeed.value() ^ 0xf715f69 ^ 0x291800df ^ 0xd996cf83);
        int[] charsC = new int["".length()];
        CharCursor cursorC = new CharCursor("");
        int lengthC = 0;
        while (cursorC.hasNext()) {
            int codePoint = cursorC.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // C subtracts keyC XOR the index from each value.
            charsC[lengthC] = mapper.fromValue(mapper.toValue(codePoint) - (keyC ^ lengthC));
            lengthC++;
        }
        textConstC = new String(charsC, 0, lengthC);

        int maskD = 0x40756425 ^ 0x2a83a776 ^ 0x6af6de24;
        // D is decoded by ReflectionHelper with two keys, both derived from BlendSeed.
        textConstD = ReflectionHelper.decodeString("", (short) (BlendSeed.value() ^ 0x38d3e69f ^ 0x6fb422a3 ^ 0x5767cc3e),
                (short) (BlendSeed.value() ^ maskD));

        short keyE = (short) (KeySeed.value() ^ 0x44353ee1 ^ 0xbbca855f);
        int[] charsE = new int["".length()];
        CharCursor cursorE = new CharCursor("");
        int lengthE = 0;
        while (cursorE.hasNext()) {
            int codePoint = cursorE.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            short shift = KeyTable.shifts[lengthE % KeyTable.shifts.length];
            // E subtracts the table shift XOR (keyE + index). For index 0 this is shift[0] XOR
            // keyE.
            charsE[lengthE] = mapper.fromValue(mapper.toValue(codePoint) - (shift ^ (keyE + lengthE)));
            lengthE++;
        }
        textConstE = new String(charsE, 0, lengthE);

        int maskF = KeySeed.value() ^ 0x4f7950c9 ^ 0x3274bace;
        short keyF = (short) (MaskSeed.value() ^ maskF);
        short shiftF = (short) (MaskSeed.value() ^ 0x15f1eee ^ 0x15e225b2 ^ 0x14bd245b);
        int[] charsF = new int["".length()];
        CharCursor cursorF = new CharCursor("");
        int lengthF = 0;
        while (cursorF.hasNext()) {
            int codePoint = cursorF.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // F adds keyF plus the index and then subtracts the fixed shiftF.
            charsF[lengthF] = mapper.fromValue(keyF + lengthF + mapper.toValue(codePoint) - shiftF);
            lengthF++;
        }
        textConstF = new String(charsF, 0, lengthF);

        int maskG = ShiftSeed.value() ^ 0x316a9210;
        short keyG = (short) (SaltSeed.value() ^ maskG);
        int[] charsG = new int["".length()];
        CharCursor cursorG = new CharCursor("");
        int lengthG = 0;
        while (cursorG.hasNext()) {
            int codePoint = cursorG.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // G subtracts keyG plus the index, so the shift grows by one per character.
            charsG[lengthG] = mapper.fromValue(mapper.toValue(codePoint) - (keyG + lengthG));
            lengthG++;
        }
        textConstG = new String(charsG, 0, lengthG);

        int maskH = OffsetSeed.value() ^ 0x1ab8445 ^ 0x2747f346;
        short keyH = (short) (BlendSeed.value() ^ maskH);
        int[] charsH = new int["".length()];
        CharCursor cursorH = new CharCursor("");
        int lengthH = 0;
        while (cursorH.hasNext()) {
            int codePoint = cursorH.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // H subtracts three times keyH plus the index. For example, index 4 subtracts 3*keyH +
            // 4.
            charsH[lengthH] = mapper.fromValue(mapper.toValue(codePoint) - (keyH * 3 + lengthH));
            lengthH++;
        }
        textConstH = new String(charsH, 0, lengthH);

        textConstI = PayloadCodec.decodeString("", (short) (ShiftSeed.value() ^ 0x595eba96 ^ 0x595e88fc));
    }
}
