/*
 * Holds a fixed-layout binary message of two ints, five bytes and an optional trailing payload,
 * tagged with TYPE_CODE. An instance comes either from a DataHolder, which buildFromParts obtains
 * through dispatchStatic, or from parsing tagged bytes. toBytes writes the fields in the same
 * order the parsing constructor reads them, so the two stay symmetric. validate checks each field
 * through Preconditions2. dispatch maps remainders of a key-derived modulus onto the accessors and
 * passes every other code to the base class.
 */
package app.ui;

public final class SecureMessage2 extends BasePacket {

    /**
     * The type code of this message.
     */
    public static final short TYPE_CODE = (short)10251;

    /**
     * The fields are boxed, so a message built from a holder can carry nulls, which validate
     * checks for. The parsing constructor fills the numbers and flags from the buffer.
     */
    public final Integer numberOne;
    public final Integer numberTwo;
    public final Byte flagOne;
    public final Byte flagTwo;
    public final Byte flagThree;
    public final Byte flagFour;
    public final Byte flagFive;
    // optional trailing payload; null when the parsed bytes carry none
    public byte[] payload;

    // constructor to be used by DataHolder
    public SecureMessage2(final DataHolder builder) {
        super(SecureMessage2.TYPE_CODE); 
        this.numberOne = builder.firstInt;
        this.numberTwo = builder.secondInt;
        this.flagOne = builder.firstByte;
        this.flagTwo = builder.secondByte;
        this.flagThree = builder.thirdByte;
        this.flagFour = builder.fourthByte;
        this.flagFive = builder.fifthByte;
        // This stores the holder's array reference itself, so later changes to that array show up
        // in this message.
        this.payload = builder.payload;
    }

    // constructor to parse a message from its tagged bytes
    public SecureMessage2(final byte[] taggedBytes) {
        super(SecureMessage2.TYPE_CODE);
        // The expected type code goes to fromBytes together with the bytes. The reads below then
        // consume tagger.buffer in a fixed order: two 4-byte ints and then five single bytes, 13
        // bytes in all.
        final ByteFrame tagger = ByteFrame.fromBytes(TYPE_CODE, taggedBytes);

        // Each read advances the buffer, so swapping any two of these lines would shift every
        // later field onto the wrong bytes.
        this.numberOne = tagger.buffer.getInt();
        this.numberTwo = tagger.buffer.getInt();

        this.flagOne = tagger.buffer.get();
        this.flagTwo = tagger.buffer.get();
        this.flagThree = tagger.buffer.get();
        this.flagFour = tagger.buffer.get();
        this.flagFive = tagger.buffer.get();

        byte[] taggedPayload;
        // An ArrayIndexOutOfBoundsException from getPayload is taken to mean there is no payload,
        // and payload is left null instead of the construction failing.
        try {
            taggedPayload = tagger.getPayload();
        } catch (ArrayIndexOutOfBoundsException e) {
            taggedPayload = null;
        }
        this.payload = taggedPayload;
    }


    /**
     * Instantiate a builder that will produce SecureMessage2 objects
     */
    public static DataHolder buildFromParts(final int numberOne, final int numberTwo, final byte flagOne, final byte flagTwo, final byte flagThree, final byte flagFour, final byte flagFive) {
        // Boxes the seven values and sends them through dispatchStatic with a fixed seed. If that
        // seed's remainder under the key-derived divisor is not 15, the cast receives null and no
        // builder is returned.
        return (DataHolder) dispatchStatic(473085, numberOne, numberTwo, flagOne, flagTwo, flagThree, flagFour, flagFive);
    }

    public static Object dispatchStatic(final int i, final Object... args) {
        // The divisor combines a constant with DispatchKey.get(), so the case a given seed reaches
        // holds only for one key value.
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 15:
                {
                    // These casts unbox the varargs that buildFromParts supplied as Integer and
                    // Byte. An argument of another boxed type throws ClassCastException here.
                    int numberOne = (Integer) args[0];
                    int numberTwo = (Integer) args[1];
                    byte flagOne = (Byte) args[2];
                    byte flagTwo = (Byte) args[3];
                    byte flagThree = (Byte) args[4];
                    byte flagFour = (Byte) args[5];
                    byte flagFive = (Byte) args[6];
                    return new DataHolder(numberOne, numberTwo, flagOne, flagTwo, flagThree, flagFour, flagFive);
                }
            default:
                return null;
        }
    }

    /**
     * Getters
     */
    public long getNumberOneAsLong() { return (long) this.numberOne; }
    public long getNumberTwoAsLong() { return (long) this.numberTwo; }

    /**
     * Masking with 0xff reads the byte as unsigned: a flag of -1 gives 255, and 127 stays 127.
     */
    public short getFlagOneUnsigned() { return (short) (0xff & this.flagOne); }
    public short getFlagTwoUnsigned() { return (short) (0xff & this.flagTwo); }
    public short getFlagThreeUnsigned() { return (short) (0xff & this.flagThree); }
    public short getFlagFourUnsigned() { return (short) (0xff & this.flagFour); }
    public short getFlagFiveUnsigned() { return (short) (0xff & this.flagFive); }
    /**
     * This returns the stored array itself, so a caller that modifies it changes this message's
     * payload.
     */
    public byte[] getPayload() {
        return this.payload;
    }



    // requires every field to be set and both numbers to be positive
    @Override
    public void validate() {
        // Every check in validate computes its condition and then derives a failure message,
        // either with an inline GlyphMapper loop or with a decoder class, using key getters read
        // at call time. It then hands both to Preconditions2.checkArgument. The message is built
        // whether or not the check passes.
        boolean hasFlagOne = this.flagOne != null;
        short flagOneKey = (short) (BaseKey.get() ^ 0xffffa90a);
        // The output array is sized to the source string, and each loop pass writes one code point
        // into it.
        int[] flagOneChars = new int["".length()];
        CodePointReader flagOneReader = new CodePointReader("");
        int flagOneLength = 0;
        while (flagOneReader.hasNext()) {
            int codePoint = flagOneReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int glyph = mapper.toIndex(codePoint);
            // Because (a & b) + (a | b) equals a + b, the amount subtracted from each glyph index
            // is doubledKey + flagOneLength. For a key of 3 at position 2, that is 6 + 2 = 8.
            int doubledKey = flagOneKey + flagOneKey;
            flagOneChars[flagOneLength] = mapper.toCodePoint(glyph - ((doubledKey & flagOneLength) + (doubledKey | flagOneLength)));
            // By the same identity this is flagOneLength + 1. For length 4 it gives 0 + 5 = 5.
            flagOneLength = (flagOneLength & 1) + (flagOneLength | 1);
        }
        Preconditions2.checkArgument(hasFlagOne, new String(flagOneChars, 0, flagOneLength));

        boolean hasFlagTwo = this.flagTwo != null;
        short flagTwoKey = (short) (ShiftKey.get() ^ 0x4ff6);
        int[] flagTwoChars = new int["".length()];
        CodePointReader flagTwoReader = new CodePointReader("");
        int flagTwoLength = 0;
        while (flagTwoReader.hasNext()) {
            int codePoint = flagTwoReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int glyph = mapper.toIndex(codePoint);
            int sum = flagTwoKey + flagTwoLength;
            // This loop adds glyph to sum without using +. XOR forms the carry-free sum and the
            // shifted AND forms the carries, repeating until no carry is left. For sum 5 and glyph
            // 3 the steps are (6, carry 2), (4, carry 4), (0, carry 8), (8, carry 0), so sum ends
            // at 8.
            while (glyph != 0) {
                int partial = sum ^ glyph;
                glyph = (sum & glyph) << 1;
                sum = partial;
            }
            flagTwoChars[flagTwoLength] = mapper.toCodePoint(sum);
            flagTwoLength = (flagTwoLength & 1) + (flagTwoLength | 1);
        }
        Preconditions2.checkArgument(hasFlagTwo, new String(flagTwoChars, 0, flagTwoLength));

        boolean hasFlagThree = this.flagThree != null;
        int flagThreeKey = DispatchKey.get();
        // For flagThree and flagFour, the message comes straight from a decoder class with
        // key-derived shorts instead of an inline loop.
        Preconditions2.checkArgument(hasFlagThree, TextDecoder.decode("", (short) (~-10826 & flagThreeKey | ~flagThreeKey & ~0x2a49)));

        boolean hasFlagFour = this.flagFour != null;
        int flagFourKey = MaskKey.get();
        int flagFourStepKey = MaskKey.get();
        Preconditions2.checkArgument(hasFlagFour,
                LabelDecoder.decode("",
                (short) (~7250 & flagFourKey | ~flagFourKey & 0x1c52), (short) (~5149 & flagFourStepKey | ~flagFourStepKey & 0x141d)));

        boolean hasNumberOne = this.numberOne != null;
        int numberOneKey = OffsetKey.get();
        // With c equal to 21848 (0x5558), the expression (~c & k) | (~k & c) is k ^ c, truncated
        // to a short. The step below follows the same pattern.
        short numberOneBase = (short) (~21848 & numberOneKey | ~numberOneKey & 0x5558);
        int numberOneStepKey = OffsetKey.get();
        short numberOneStep = (short) (~32294 & numberOneStepKey | ~numberOneStepKey & 0x7e26);
        int[] numberOneChars = new int["".length()];
        CodePointReader numberOneReader = new CodePointReader("");
        int numberOneLength = 0;
        while (numberOneReader.hasNext()) {
            int codePoint = numberOneReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int glyph = mapper.toIndex(codePoint);
            int product = numberOneLength * numberOneStep;
            // This is numberOneBase XOR the product. The loop after it adds the glyph index to
            // that value by repeated carry propagation.
            int sum = ~numberOneBase & product | ~product & numberOneBase;
            while (glyph != 0) {
                int partial = sum ^ glyph;
                glyph = (sum & glyph) << 1;
                sum = partial;
            }
            numberOneChars[numberOneLength] = mapper.toCodePoint(sum);
            numberOneLength++;
        }
        Preconditions2.checkArgument(hasNumberOne, new String(numberOneChars, 0, numberOneLength));

        // The comparison rejects zero as well as negatives, so a numberOne of 0 fails this check.
        boolean numberOnePositive = this.numberOne.intValue() > 0;
        int positiveKey = BaseKey.get();
        short positiveBase = (short) (~-12628 & positiveKey | ~positiveKey & ~0x3153);
        short positiveStep = (short) (BaseKey.get() ^ 0xfffffdd1);
        int[] positiveChars = new int["".length()];
        CodePointReader positiveReader = new CodePointReader("");
        int positiveLength = 0;
        while (positiveReader.hasNext()) {
            int codePoint = positiveReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int glyph = mapper.toIndex(codePoint);
            // KeyTable entries are used in a cycle: with a 4-entry table, position 5 uses entry 1.
            short tableKey = KeyTable.values[positiveLength % KeyTable.values.length];
            int offset = positiveLength * positiveStep + positiveBase;
            // (~offset & tableKey) | (~tableKey & offset) is offset XOR tableKey, and that value
            // is subtracted from the glyph index.
            positiveChars[positiveLength] = mapper.toCodePoint(glyph - (~offset & tableKey | ~tableKey & offset));
            positiveLength++;
        }
        Preconditions2.checkArgument(numberOnePositive, new String(positiveChars, 0, positiveLength));

        boolean hasNumberTwo = this.numberTwo != null;
        int numberTwoKey = ShiftKey.get();
        short numberTwoBase = (short) (~15243 & numberTwoKey | ~numberTwoKey & 0x3b8b);
        int numberTwoStepKey = ShiftKey.get();
        short numberTwoStep = (short) (~5328 & numberTwoStepKey | ~numberTwoStepKey & 0x14d0);
        int[] numberTwoChars = new int["".length()];
        CodePointReader numberTwoReader = new CodePointReader("");
        int numberTwoLength = 0;
        while (numberTwoReader.hasNext()) {
            int codePoint = numberTwoReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int glyph = mapper.toIndex(codePoint);
            short tableKey = KeyTable.values[numberTwoLength % KeyTable.values.length];
            // (b & b) + (b | b) equals b + b, so doubledBase is twice the base. offset below is
            // doubledBase + product by the same identity.
            int doubledBase = (numberTwoBase & numberTwoBase) + (numberTwoBase | numberTwoBase);
            int product = numberTwoLength * numberTwoStep;
            int offset = (doubledBase & product) + (doubledBase | product);
            // Unlike the positive-number check above, this adds the XOR of offset and the table
            // entry to the glyph index instead of subtracting it.
            numberTwoChars[numberTwoLength] = mapper.toCodePoint((~offset & tableKey | ~tableKey & offset) + glyph);
            numberTwoLength++;
        }
        Preconditions2.checkArgument(hasNumberTwo, new String(numberTwoChars, 0, numberTwoLength));

        // numberTwo must also be strictly greater than zero. Its message comes from NameDecoder
        // instead of an inline loop.
        Preconditions2.checkArgument(this.numberTwo.intValue() > 0,
                NameDecoder.decode("", (short) (MaskKey.get() ^ 0x6421)));

        boolean hasFlagFive = this.flagFive != null;
        int flagFiveKey = DispatchKey.get();
        int flagFiveStepKey = DispatchKey.get();
        Preconditions2.checkArgument(hasFlagFive,
                FieldDecoder.decode("",
                (short) ((flagFiveKey | 0xffffd91f) & (~flagFiveKey | ~-9953)), (short) (~-26771 & flagFiveStepKey | ~flagFiveStepKey & ~0x6892)));

        // A non-null payload is required here, whereas parsing sets payload to null when
        // getPayload throws and toBytes skips a null payload.
        boolean hasPayload = this.payload != null;
        int payloadKey = OffsetKey.get();
        Preconditions2.checkArgument(hasPayload, MessageDecoder.decode("", (short) ((payloadKey | 0x527) & (~payloadKey | ~1319))));
    }

    @Override
    public String toString() {
        // Builds a description in declaration order: a decoded prefix, then each field's value
        // after its own decoded label, and finally a decoded suffix.
        int prefixKey = StepKey.get();
        short prefixBase = (short) (~-12653 & prefixKey | ~prefixKey & ~0x316c);
        int[] prefixChars = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int glyph = mapper.toIndex(codePoint);
            short tableKey = KeyTable.values[prefixLength % KeyTable.values.length];
            int offset = prefixBase + prefixLength;
            prefixChars[prefixLength] = mapper.toCodePoint(glyph - ((tableKey | offset) & (~tableKey | ~offset)));
            prefixLength = (prefixLength & 1) + (prefixLength | 1);
        }
        // Appending a boxed number or flag that is null writes "null" instead of throwing.
        StringBuilder stringBuilder = new StringBuilder(new String(prefixChars, 0, prefixLength)).append(this.numberOne);
        int numberTwoKey = BaseKey.get();
        stringBuilder.append(TokenDecoder.decode("",
                (short) (~-30629 & numberTwoKey | ~numberTwoKey & ~0x77a4), (short) (BaseKey.get() ^ 0xffffb997))).append(this.numberTwo);
        int flagOneKey = MaskKey.get();
        stringBuilder.append(NameDecoder.unmask("",
                (short) (~30166 & flagOneKey | ~flagOneKey & 0x75d6))).append(this.flagOne);
        int flagTwoKey = StepKey.get();
        stringBuilder.append(MessageDecoder.unmask("",
                (short) (~-4118 & flagTwoKey | ~flagTwoKey & ~0x1015))).append(this.flagTwo);
        int flagThreeKey = BaseKey.get();
        stringBuilder.append(WordDecoder.decode("",
                (short) ((flagThreeKey | 0xffffd8f3) & (~flagThreeKey | ~-9997)))).append(this.flagThree);
        short flagFourBase = (short) (DispatchKey.get() ^ 0xffffd113);
        int flagFourKey = DispatchKey.get();
        stringBuilder.append(PhraseDecoder.decode("", flagFourBase,
                (short) (~-13983 & flagFourKey | ~flagFourKey & ~0x369e))).append(this.flagFour);
        int flagFiveKey = SaltKey.get();
        stringBuilder.append(SymbolDecoder.decode("",
                (short) ((flagFiveKey | 0x43b8) & (~flagFiveKey | ~17336)), (short) (SaltKey.get() ^ 0x4520))).append(this.flagFive);
        int payloadKey = OffsetKey.get();
        // The payload is appended as an object, so StringBuilder writes the array's identity
        // string and not its bytes; a null payload appends "null".
        stringBuilder.append(CharDecoder.decode("",
                (short) ((payloadKey | 0x7b7) & (~payloadKey | ~1975)))).append(this.payload);
        int suffixKey = SaltKey.get();
        return stringBuilder.append(WordDecoder.unmask("", (short) ((suffixKey | 0x366f) & (~suffixKey | ~13935)))).toString();
    }


    public byte[] toBytes() {
        // The fields are written in the same order the parsing constructor reads them, and
        // changing either side alone breaks round-tripping.
        PacketBuilder tagger = new PacketBuilder(SecureMessage2.TYPE_CODE);

        // putInt and put unbox the fields, so any null number or flag throws NullPointerException
        // here. validate checks for such nulls.
        tagger.buffer.putInt(this.numberOne); //int
        tagger.buffer.putInt(this.numberTwo); //int

        tagger.buffer.put(this.flagOne);//byte
        tagger.buffer.put(this.flagTwo);//byte
        tagger.buffer.put(this.flagThree);//byte
        tagger.buffer.put(this.flagFour);//byte
        tagger.buffer.put(this.flagFive);//byte

        // Without a payload, only the 13 fixed bytes are written after the tag.
        if (this.payload != null) {
            tagger.buffer.put(this.payload);//byte
        }

        return tagger.toBytes();
    }

    @Override
    public Object dispatch(final int i, final Object... args) {
        // The selector is reduced once here, and unmatched cases pass this reduced code to
        // super.dispatch, not the original i.
        final int code = i % (0x586c8949 ^ DispatchKey.get());
        switch (code) {
            case 1:
                return toBytes();
            case 3:
                return getFlagOneUnsigned();
            case 4:
                return getFlagTwoUnsigned();
            case 5:
                return getFlagThreeUnsigned();
            case 6:
                return getFlagFourUnsigned();
            case 7:
                return getNumberTwoAsLong();
            case 8:
                return getFlagFiveUnsigned();
            case 9:
                return getPayload();
            case 10:
                return getNumberOneAsLong();
            case 1128:
                validate();
                return null;
            case 10768:
                return toString();
            default:
                return super.dispatch(code, args);
        }
    }
}
