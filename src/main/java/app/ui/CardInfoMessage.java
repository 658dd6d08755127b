/*
 * Holds one message of type 11790 with four values (an issuer code, a status byte, a validity and
 * a limit) and converts it to and from bytes. It is built either from a CodeRecord, copying four
 * of its fields, or by reading a byte array in the wire order issuer, status, validity, limit.
 * Every public accessor, toString, validate and getPayload goes through handleCall with a fixed
 * id. The case chosen there produces the payload bytes, the unsigned issuer code, one field, a
 * chain of state checks or a text form. The payload case writes the fields in the same order the
 * byte constructor reads them.
 */
package app.ui;

public final class CardInfoMessage extends BasePacket {
    /**
     * Same value as the literal passed to super in the CodeRecord constructor and to PacketBuilder
     * in the payload case, so changing one without the others gives mismatched type codes.
     */
    public static final short MESSAGE_TYPE = 11790;
    /**
     * Fields are boxed, so a CodeRecord can supply null, while the byte-array constructor always
     * fills all four by autoboxing. Declaration order differs from the wire order, which is
     * issuer, status, validity, limit.
     */
    public final Short issuerCode;
    public final Short limit;
    public final Byte status;
    public final Short validity;

    /**
     * The second argument is ignored; this constructor only delegates to the single-argument one.
     */
    public CardInfoMessage(CodeRecord codeRecord, EmptyMarker protocolStub) {
        this(codeRecord);
    }

    public CardInfoMessage(CodeRecord codeRecord) {
        super((short) 11790);
        // Maps CodeRecord fields by position rather than by name: primaryCode, flag, offsetX and
        // offsetY become issuer code, status, validity and limit.
        this.issuerCode = codeRecord.primaryCode;
        this.status = codeRecord.flag;
        this.validity = codeRecord.offsetX;
        this.limit = codeRecord.offsetY;
    }

    public CardInfoMessage(byte[] param) {
        super(MESSAGE_TYPE);
        // ByteFrame receives the type code along with the raw bytes, and the four reads below take
        // values from its buffer in sequence. Their order is therefore the wire layout: 2 + 1 + 2
        // + 2 = 7 bytes.
        ByteFrame byteFrame = ByteFrame.fromBytes(MESSAGE_TYPE, param);
        this.issuerCode = byteFrame.buffer.getShort();
        this.status = byteFrame.buffer.get();
        this.validity = byteFrame.buffer.getShort();
        this.limit = byteFrame.buffer.getShort();
    }

    /**
     * Lets callers reach the same case table by id. A remainder that selects no case here goes on
     * to BasePacket through the default branch.
     */
    @Override
    public Object invokeOp(int id, Object... args) {
        return this.handleCall(id, args);
    }

    // The call id selects a case modulo a key computed at run time.
    private Object handleCall(int id, Object... args) {
        Object result = null;
        // Java's % keeps the sign of the dividend, so a positive id never yields a negative case
        // number.
        int caseId = id % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 1: {
                // Serializes in wire order: issuer short, status byte, validity short, limit
                // short. Each field is unboxed, so a null field taken from a CodeRecord throws
                // NullPointerException here.
                PacketBuilder builder = new PacketBuilder((short) 11790);
                short issuerValue = this.issuerCode;
                builder.buffer.putShort(issuerValue);
                byte statusValue = this.status;
                builder.buffer.put(statusValue);
                short validityValue = this.validity;
                builder.buffer.putShort(validityValue);
                short limitValue = this.limit;
                builder.buffer.putShort(limitValue);
                result = builder.toBytes();
                break;
            }
            case 3:
                // getStatus casts to Byte, and this is the only case in this switch with a Byte
                // result.
                result = this.status.byteValue();
                break;
            case 4:
                // Widens to int and keeps the low 16 bits, so negative shorts read as unsigned: -1
                // becomes 65535 and -32768 becomes 32768.
                result = this.issuerCode.shortValue() & 0xffff;
                break;
            // Cases 5 and 6 both return a Short, for limit and validity respectively, so only the
            // id tells them apart.
            case 5:
                result = this.limit.shortValue();
                break;
            case 6:
                result = this.validity.shortValue();
                break;
            case 1128: {
                // Runs seven checks in a fixed order: issuer present, status present, status a
                // valid payment type, validity present, validity a known key, limit present, limit
                // a known key. Each presence check comes before the lookup that uses the same
                // field, and each check's message is built from run-time values.
                Preconditions2.checkState(this.issuerCode != null,
                        StringDecoderR.decode("", (short) (SeedValue.get() ^ 0xffffa0ae)));

                boolean statusPresent = this.status != null;
                int seed = KeyTable.getIntValue();
                // (seed | C) & (~seed | ~C) equals seed ^ C, so the key is the seed XOR-ed with
                // the constant and truncated to 16 bits.
                short key = (short) ((seed | 0x5ed2) & (~seed | ~24274));
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    short mask = MaskTable.values[index % MaskTable.values.length];
                    // (a & a) + (a | a) is a + a. The carry loop after it then adds the index bit
                    // by bit, which gives the same result as ordinary int addition.
                    int sum = (key & key) + (key | key);
                    int carry = index;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int shifted = (mask | sum) & (~mask | ~sum);
                    while (measured != 0) {
                        int next = shifted ^ measured;
                        measured = (shifted & measured) << 1;
                        shifted = next;
                    }
                    codePoints[index] = strategy.transform(shifted);
                    // (i & 1) + (i | 1) equals i + 1, because (a & b) + (a | b) always equals a +
                    // b.
                    index = (index & 1) + (index | 1);
                }
                Preconditions2.checkState(statusPresent, new String(codePoints, 0, index));

                Preconditions2.checkState(PaymentTypeCodes.isValidType(this.status),
                        ApkCertLoader.decodeString("", (short) (SeedGenerator.getCachedInt() ^ 0x405c)));
                Preconditions2.checkState(this.validity != null,
                        StringDecoderR.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xffff811d)));

                // Validity and limit are both looked up as keys in ErrorMessages, and only values
                // found there satisfy their checks.
                boolean validityKnown = ErrorMessages.containsKey(this.validity);
                int seed1 = SeedProviderT.getSeed();
                short key1 = (short) ((seed1 | 0xffffce0c) & (~seed1 | ~-12788));
                int[] codePoints1 = new int["".length()];
                CodePointIterator iterator1 = new CodePointIterator("");
                int index1 = 0;
                while (iterator1.hasNext()) {
                    int codePoint = iterator1.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    int sum = (key1 & key1) + (key1 | key1);
                    int carry = key1;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int indexCarry = index1;
                    while (indexCarry != 0) {
                        int next = sum ^ indexCarry;
                        indexCarry = (sum & indexCarry) << 1;
                        sum = next;
                    }
                    while (measured != 0) {
                        int next = sum ^ measured;
                        measured = (sum & measured) << 1;
                        sum = next;
                    }
                    codePoints1[index1] = strategy.transform(sum);
                    int step = 1;
                    while (step != 0) {
                        int next = index1 ^ step;
                        step = (index1 & step) << 1;
                        index1 = next;
                    }
                }
                Preconditions2.checkState(validityKnown, new String(codePoints1, 0, index1));

                boolean limitPresent = this.limit != null;
                int seed2 = SeedProviderT.getSeed();
                Preconditions2.checkState(limitPresent,
                        AppUtils2.decodeWithOffset("", (short) (~-16572 & seed2 | ~seed2 & ~0x40bb),
                                (short) (SeedProviderT.getSeed() ^ 0xffffb86c)));

                boolean limitKnown = ErrorMessages.containsKey(this.limit);
                int seed3 = SecureSeed.randomInt();
                // base and factor each reduce to a seed XOR-ed with a constant, as the keys above
                // do. Each character is then offset by (index * factor) ^ base.
                short base = (short) ((seed3 | 0x23e) & (~seed3 | ~574));
                int seed4 = SecureSeed.randomInt();
                short factor = (short) (~30972 & seed4 | ~seed4 & 0x78fc);
                int[] codePoints2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int index2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    codePoints2[index2] = strategy.transform((index2 * factor ^ base) + strategy.measure(codePoint));
                    index2++;
                }
                Preconditions2.checkState(limitKnown, new String(codePoints2, 0, index2));
                // The result stays null in this case, and validate discards it anyway.
                break;
            }
            case 10768: {
                // Builds the text form in this order: a run-time prefix, issuer code, a separator,
                // status, a separator, validity, a separator, limit, and a closing part.
                // StringBuilder.append writes a null field as "null", so this case does not fail
                // on a CodeRecord with missing values.
                int seed = KeyTable.getIntValue();
                short key = (short) ((seed | 0x591d) & (~seed | ~22813));
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    codePoints[index] = strategy.transform(strategy.measure(codePoint) - (key + index));
                    int step = 1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }

                String prefix = new String(codePoints, 0, index);
                StringBuilder builder = new StringBuilder(prefix).append(this.issuerCode);

                int seed1 = SeedProviderT.getSeed();
                short key1 = (short) (~-25422 & seed1 | ~seed1 & ~0x634d);
                int[] codePoints1 = new int["".length()];
                CodePointIterator iterator1 = new CodePointIterator("");
                int index1 = 0;
                while (iterator1.hasNext()) {
                    int codePoint = iterator1.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    // key1 + key1, then adding key1 and then the index, gives 3 * key1 + index1.
                    // That total is subtracted from each character's measured value.
                    int sum = key1 + key1;
                    int carry = key1;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int indexCarry = index1;
                    while (indexCarry != 0) {
                        int next = sum ^ indexCarry;
                        indexCarry = (sum & indexCarry) << 1;
                        sum = next;
                    }
                    codePoints1[index1] = strategy.transform(measured - sum);
                    index1 = (index1 & 1) + (index1 | 1);
                }

                StringBuilder builder1 = builder.append(new String(codePoints1, 0, index1)).append(this.status)
                        .append(PayloadCodec.decodeString("", (short) (KeyTable.getIntValue() ^ 0x7a86)))
                        .append(this.validity);

                short key2 = (short) (SeedGenerator.getCachedInt() ^ 0x148f);
                int seed2 = SeedGenerator.getCachedInt();
                short factor = (short) ((seed2 | 0x170f) & (~seed2 | ~5903));
                int[] codePoints2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int index2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measured = strategy.measure(codePoint);
                    int scaled = index2 * factor;
                    // (~k & s | ~s & k) equals k ^ s, so each character is offset by key2 XOR
                    // (index2 * factor).
                    codePoints2[index2] = strategy.transform(measured - (~key2 & scaled | ~scaled & key2));
                    index2 = (index2 & 1) + (index2 | 1);
                }

                StringBuilder builder2 = builder1.append(new String(codePoints2, 0, index2)).append(this.limit);
                int seed3 = RandomGenerator.getSeedInt();
                int seed4 = RandomGenerator.getSeedInt();
                result = builder2.append(StringCipher.decode("", (short) ((seed3 | 0xffffd906) & (~seed3 | ~-9978)),
                        (short) (~-7532 & seed4 | ~seed4 & ~0x1d6b))).toString();
                break;
            }
            default:
                // Passes the remainder, not the original id, on to BasePacket.invokeOp.
                return super.invokeOp(caseId, args);
        }

        return result;
    }

    /**
     * Casts the result to String, and case 10768 is the only case in this switch that yields one.
     */
    @Override
    public String toString() {
        return (String) this.handleCall(884128);
    }

    /**
     * Returns an int rather than a short because case 4 masks the issuer code to the range 0 to
     * 65535.
     */
    public int getUnsignedIssuerCode() {
        return (Integer) this.handleCall(1140224);
    }

    public byte getStatus() {
        return (Byte) this.handleCall(145563);
    }

    /**
     * Needs a case with a Short result. Case 6 reads validity while case 5 reads limit, so the id
     * decides which field comes back.
     */
    public short getValidity() {
        return (Short) this.handleCall(655026);
    }

    public short getLimit() {
        return (Short) this.handleCall(970405);
    }

    /**
     * The result is discarded; any effect comes from the Preconditions2 checks in case 1128.
     */
    @Override
    public void validate() {
        this.handleCall(401418);
    }

    /**
     * The returned bytes carry the 7-byte field payload written by PacketBuilder for type 11790.
     * Anything toBytes adds around it is determined by PacketBuilder.
     */
    @Override
    public byte[] getPayload() {
        return (byte[]) this.handleCall(12131);
    }
}
