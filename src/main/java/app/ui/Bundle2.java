/*
 * Models a packet of type TYPE that carries a header and a binary payload. It is built either from
 * the fields of a CouponSessionFactory or by reading both parts from raw bytes. getPayload writes
 * the header bytes and then the payload bytes into one PacketBuilder. flush requires both parts to
 * be non-null, then validates the header and resets the payload. invoke and invokeStatic route an
 * integer code, reduced modulo a key-derived value, to members of the class.
 */
package app.ui;

public final class Bundle2 extends BasePacket {
    public static final short TYPE = 14338;
    public final BytePayload header;
    public final BinaryPacket payload;

    public Bundle2(CouponSessionFactory plugin, ConstructorMarker marker) {
        // The marker is ignored, so this builds the same object as the single-argument form.
        this(plugin);
    }
    
    public Bundle2(CouponSessionFactory plugin) {
        super(TYPE);
        // The factory's store becomes the header and its client becomes the payload.
        this.header = plugin.store;
        this.payload = plugin.client;
    }
    
    public Bundle2(byte[] data) {
        super(TYPE);
        ByteBufferWrapper buf = ByteBufferWrapper.fromBytes(TYPE, data);
        // The header is built before the payload from the same buffer, which is the order
        // getPayload writes them in.
        this.header = new BytePayload(buf.getRemaining());
        this.payload = new BinaryPacket(buf.getRemaining());
    }
    
    public static CouponSessionFactory create(BytePayload header, BinaryPacket payload) {
        return new CouponSessionFactory(header, payload, null);
    }
    
    public static Object invokeStatic(int code, Object... args) {
        // Only a reduced code of 8 reaches create, with args[0] and args[1] cast to header and
        // payload. Every other value returns null.
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 8:
                return create((BytePayload) args[0], (BinaryPacket) args[1]);
            default:
                return null;
        }
    }
    
    @Override
    public byte[] getPayload() {
        PacketBuilder builder = new PacketBuilder(TYPE);
        byte[] headerBytes = this.header.getPayload();
        // Header bytes must precede payload bytes so that the byte constructor, which reads the
        // header first, sees them in the same order.
        builder.buffer.put(headerBytes);
        byte[] payloadBytes = this.payload.getPayload();
        builder.buffer.put(payloadBytes);
        return builder.toBytes();
    }
    
    @Override
    public void flush() {
        boolean headerPresent = header != null;
        int hashA = RegisterBank.computeIntHash();
        int hashB = RegisterBank.computeIntHash();
        // Throws a state error when header is absent. Both message keys are a hash value XORed
        // with a constant.
        Preconditions2.checkState(headerPresent, StringDecoder2.decodeWithKeyA("", (short)((hashA & ~0x4B96) | (~hashA & 0x4B96)), (short)((hashB | 0x673A) & (~hashB | ~0x673A))));
        header.validate();
        boolean payloadPresent = payload != null;
        short seedKey = (short)(RandomGenerator.getSeedInt() ^ 0xFFFFBC55);
        int seed = RandomGenerator.getSeedInt();
        Preconditions2.checkState(payloadPresent, AppUtils2.decodeWithKey("", seedKey, (short)((seed & 0x6CED) | (~seed & ~0x6CED))));
        // Reset runs only after both presence checks and the header validation have passed.
        payload.reset();
    }
    
    public BytePayload getHeader() {
        return this.header;
    }
    
    public BinaryPacket getBinaryPacket() {
        return this.payload;
    }
    
    @Override
    public String toString() {
        int hash = RegisterBank.computeIntHash();
        StringBuilder sb = new StringBuilder(ByteUtils4.decodeText("", (short)((hash & ~0x0F7B) | (~hash & 0x0F7B))));
        sb = sb.append(header);
        int keyValue = KeyTable.getIntValue();
        sb = sb.append(ByteUtils2.decodeWithShift("", (short)((keyValue & ~0x2068) | (~keyValue & 0x2068))));
        sb = sb.append(payload);
        int seed = PcgRandom.seedInt();
        short offset = (short)((seed & 0x7ABA) | (~seed & ~0x7ABA));
        short shift = (short)(PcgRandom.seedInt() ^ 0xFFFFFEB6);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int current = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(current);
            int measured = strategy.measure(current);
            // adds offset and count bit by bit
            int sum = offset, carry = count;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int diff = measured - sum;
            // (diff & shift) + (diff | shift) equals diff + shift, so each code point is the
            // measured value minus (offset + count), plus shift, before transform.
            int shifted = (diff & shift) + (diff | shift);
            codePoints[count] = strategy.transform(shifted);
            // Increments count by one: for count 2, (2 & 1) + (2 | 1) = 0 + 3 = 3.
            count = (count & 0x00000001) + (count | 0x00000001);
        }
        String decoded = new String(codePoints, 0, count);
        sb = sb.append(decoded);
        return sb.toString();
    }
    
    // maps an encoded member code to the matching member of this class
    private Object dispatch(int code, Object... args) {
        // Unmatched slots go to the parent's invoke with the reduced slot, not the original code.
        int slot = code % (0x586c8949 ^ DispatchKey.value());
        switch (slot) {
            case 1:
                return getPayload();
            case 3:
                return payload;
            case 4:
                return header;
            case 1128:
                flush();
                return null;
            case 10768:
                return toString();
            default:
                return super.invoke(slot, args);
        }
    }
    
    @Override
    public Object invoke(int code, Object... args) {
        // Instance codes go through dispatch. The static create is reachable only through
        // invokeStatic.
        return dispatch(code, args);
    }

}
