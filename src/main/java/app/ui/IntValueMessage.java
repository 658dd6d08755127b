/*
 * Packet with the fixed type MESSAGE_TYPE that carries a single Integer. The value comes either
 * from a StateHolder2's stateCode or from the first int read out of received bytes through
 * ByteFrame. All public methods route through runOperation: validation checks the value is
 * non-null, the payload is a PacketBuilder holding that int, getValueAsLong widens it, and
 * toString wraps it in text. Codes that match no local case fall through to BasePacket.dispatch.
 */
package app.ui;

public final class IntValueMessage extends BasePacket {
    public static final short MESSAGE_TYPE = 11789;
    /**
     * It can be null when the state holder's stateCode is null. getPayload and getValueAsLong
     * unbox it, which throws NullPointerException on null, so validate should run first.
     */
    public final Integer value;

    private Object runOperation(int i, Object... objArr) {
        int op = i % (0x586c8949 ^ SwitchKey.value());
        // Unlike the sibling listeners, unmatched codes go to super.dispatch instead of returning
        // null.
        switch (op) {
            case 1:
                {
                    PacketBuilder packetBuilder = new PacketBuilder(MESSAGE_TYPE);
                    // putInt writes the value as four bytes after whatever PacketBuilder prepared
                    // for the message type.
                    packetBuilder.buffer.putInt(value.intValue());
                    return packetBuilder.toBytes();
                }
            case 3:
                // Widening keeps the sign, so a value of -1 becomes -1L.
                return (long) value.intValue();
            case 1128:
                Preconditions2.checkState(value != null, TextDecoder.decode("", (short) (MessageSeed.value() ^ 0xe83)));
                return null;
            case 10768:
                {
                    int seed = LabelSeed.value();
                    short key = (short) ((seed | 0x308d) & (~seed | ~12429));
                    short step = (short) (LabelSeed.value() ^ 0xda3);
                    // decode the text prefix
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        iArr[i2] = forCode.transform(forCode.measure(nextChar) - (i2 * step ^ key));
                        // (i2 & 1) + (i2 | 1) equals i2 + 1, so i2 counts the characters produced
                        // and ends as the length given to new String.
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    String prefix = new String(iArr, 0, i2);
                    // StringBuilder.append of an Integer appends "null" when value is null.
                    StringBuilder builder = new StringBuilder(prefix).append(value);
                    short key2 = (short) (MessageSeed.value() ^ 0x1947);
                    int seed2 = MessageSeed.value();
                    return builder.append(KeyedTextDecoder.decode("", key2, (short) ((seed2 | 0x5eff) & (~seed2 | ~24319)))).toString();
                }
            default:
                return super.dispatch(op, objArr);
        }
    }

    @Override
    public void validate() {
        runOperation(401418);
    }

    @Override
    public byte[] getPayload() {
        return (byte[]) runOperation(218341);
    }

    public long getValueAsLong() {
        return (Long) runOperation(327513);
    }

    @Override
    public String toString() {
        return (String) runOperation(204848);
    }

    public Object dispatch(int i, Object... objArr) {
        return runOperation(i, objArr);
    }

    public IntValueMessage(StateHolder2 stateHolder2) {
        super(MESSAGE_TYPE);
        this.value = stateHolder2.stateCode;
    }

    /**
     * The second argument is not used, and construction is the same as the one-argument form.
     */
    public IntValueMessage(StateHolder2 stateHolder2, PaymentConstants5 paymentConstants52) {
        this(stateHolder2);
    }

    public IntValueMessage(byte[] bArr) {
        super(MESSAGE_TYPE);
        // The int becomes value through autoboxing, so a value parsed from bytes is never null.
        this.value = ByteFrame.fromBytes(MESSAGE_TYPE, bArr).buffer.getInt();
    }
}
