/*
 * Carries a raw byte body as a BasePacket of type 10244. The body comes either from a BytePayload2
 * or from the payload of a byte frame read with that type id. All public methods route through
 * dispatchInstance, which takes their operation code modulo a value derived from
 * MersenneRandom.nextInt() and picks a case from the remainder: serialize the body, return it,
 * check it, or render it as text. Remainders it does not handle go to BasePacket.invokeOp.
 */
package app.ui;

public final class PayloadBytes extends BasePacket {
    public static final short TYPE_ID = 10244;
    public final byte[] bytes;

    public PayloadBytes(BytePayload2 payload) {
        super(TYPE_ID);
        // The reference is stored as is, so this packet shares the same array object as the
        // payload's body.
        this.bytes = payload.body;
    }

    /**
     * The marker argument is ignored; this only forwards to the single-argument constructor.
     */
    public PayloadBytes(BytePayload2 payload, ConstructorMarker marker) {
        this(payload);
    }

    public PayloadBytes(byte[] bArr) {
        super(TYPE_ID);
        // TYPE_ID is passed to ByteFrame.fromBytes along with the raw input, and only the payload
        // that the returned frame yields is kept.
        this.bytes = ByteFrame.fromBytes(TYPE_ID, bArr).getPayload();
    }

    private Object dispatchInstance(int i, Object... objArr) {
        Object obj = null;
        int op = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (op) {
            case 1:
                // Writes the stored body into a builder for this packet type and returns the
                // builder's byte output.
                PacketBuilder packetBuilder = new PacketBuilder(TYPE_ID);
                packetBuilder.buffer.put(this.bytes);
                obj = packetBuilder.toBytes();
                break;
            case 3:
                obj = this.bytes;
                break;
            case 1128:
                boolean notNull = this.bytes != null;
                int seedValue = SeedProviderT.getSeedValue();
                Preconditions2.checkState(notNull, PayloadParser.transformStringWithTable("", (short) (~-14495 & seedValue | ~seedValue & ~0x389e)));
                // The body may hold at most 512 bytes: a length of 512 passes and 513 fails the
                // checkState call below, after its message is built.
                boolean z = this.bytes.length <= 512;
                int seedA = SecureSeed.randomInt();
                // 0x69b7 is 27063, so this expression equals seedA XOR 27063, cut to a short; the
                // next mask is likewise seedB XOR 18498.
                short computeIntHash = (short) (~27063 & seedA | ~seedA & 0x69b7);
                int seedB = SecureSeed.randomInt();
                short seedInt = (short) (~18498 & seedB | ~seedB & 0x4842);
                // decode the length check message
                int[] iArr = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i2 = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                    // (computeIntHash & i2) + (computeIntHash | i2) equals computeIntHash + i2;
                    // with 5 and 3 that gives 1 + 7 = 8. So each character moves by its position
                    // plus computeIntHash, minus seedInt.
                    iArr[i2] = forCode.transform((computeIntHash & i2) + (computeIntHash | i2) + forCode.measure(nextChar) - seedInt);
                    // i2 += 1 via bitwise carry
                    int carry = 1;
                    while (carry != 0) {
                        int i4 = i2 ^ carry;
                        carry = (i2 & carry) << 1;
                        i2 = i4;
                    }
                }
                Preconditions2.checkState(z, new String(iArr, 0, i2));
                break;
            case 10768:
                short nextInt = (short) (MersenneRandom.nextInt() ^ 0xffffa07c);
                // decode the string prefix
                int[] iArr2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int i5 = 0;
                while (cursor2.hasNext()) {
                    int nextChar2 = cursor2.nextChar();
                    ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar2);
                    // (nextInt | i5) & (~nextInt | ~i5) is nextInt XOR i5; with 6 and 3 that gives
                    // 7 & ~2 = 5. So each character's offset is its position XORed with nextInt.
                    iArr2[i5] = forCode2.transform(forCode2.measure(nextChar2) - ((nextInt | i5) & (~nextInt | ~i5)));
                    i5++;
                }
                String str = new String(iArr2, 0, i5);
                // new String(byte[]) decodes the body with the platform default charset, so bytes
                // that are not valid text in that charset become replacement characters.
                StringBuilder append = new StringBuilder(str).append(new String(this.bytes));
                int nextInt2 = MersenneRandom.nextInt();
                int nextInt3 = MersenneRandom.nextInt();
                obj = append.append(ReflectionHelper.decodeString("", (short) ((nextInt2 | 0xffffd8a7) & (~nextInt2 | ~-10073)), (short) (~-26289 & nextInt3 | ~nextInt3 & ~0x66b0))).toString();
                break;
            default:
                return super.invokeOp(op, objArr);
        }
        return obj;
    }

    /**
     * Only remainder 7 is handled, and it wraps the array in a new BytePayload2; any other
     * remainder yields null, which wrap then returns.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7:
                return new BytePayload2((byte[]) objArr[0]);
            default:
                return null;
        }
    }

    public static BytePayload2 wrap(byte[] bArr) {
        return (BytePayload2) dispatchStatic(97047, bArr);
    }

    public byte[] getEncodedBytes() {
        return (byte[]) dispatchInstance(266863, new Object[0]);
    }

    @Override
    public void validate() {
        dispatchInstance(1201998, new Object[0]);
    }

    @Override
    public byte[] getPayload() {
        return (byte[]) dispatchInstance(363901, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) dispatchInstance(714308, new Object[0]);
    }

    public Object invokeOp(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
