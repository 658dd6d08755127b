package app.ui;

/**
 * Coded value that carries a raw byte payload.
 *
 * <p>MessageType: 0x280C
 */
public final class EncodedPayload2 extends BasePacket {

    //region <packet format>
    public static final short MESSAGE_TYPE = 0x280C;
    public final byte[] payload;
    //endregion

    ////////////////////////////////////////////////////////////////////////////////
    //
    // constructors
    //
    ////////////////////////////////////////////////////////////////////////////////

    public EncodedPayload2(final RequestPayload requestPayload, final RequestContext requestContext) {
        this(requestPayload);
    }

    public EncodedPayload2(final RequestPayload requestPayload) {
        super(MESSAGE_TYPE);
        this.payload = requestPayload.data;
    }

    public EncodedPayload2(final byte[] bytes) {
        super(MESSAGE_TYPE);

        final ByteFrame frame = ByteFrame.fromBytes(MESSAGE_TYPE, bytes);

        this.payload = frame.getPayload();
    }

    ////////////////////////////////////////////////////////////////////////////////
    //
    // implements
    //
    ////////////////////////////////////////////////////////////////////////////////

    @Override
    public byte[] getPayload() {
        return (byte[]) route(291121);
    }

    @Override
    public void validate() {
        route(462068);
    }

    @Override
    public String toString() {
        return (String) route(386798);
    }

    // Dispatches by operation code; the modulus is computed at runtime.
    private Object route(int op, Object... args) {
        Object result = null;
        int code = op % (0x586c8949 ^ MersenneRandom.nextInt());

        switch (code) {
            case 1128: {
                boolean present = this.payload != null;
                int seed = MersenneRandom.nextInt();

                Preconditions2.checkState(present, ByteUtils.decodeString("",
                        (short) (~-9647 & seed | ~seed & ~0x25ae)));

                byte[] bytes = this.payload;
                boolean reserved = ReservedNames.isReserved(new String(bytes));
                int otherSeed = SeedProvider.currentInt();
                short key = (short) ((otherSeed | 0xffffb174) & (~otherSeed | ~-20108));
                short shift = (short) (SeedProvider.currentInt() ^ 0xffff85f9);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int offset = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    int base = key + offset;
                    chars[offset] = strategy.transform((base & measured) + (base | measured) + shift);
                    offset++;
                }

                String message = new String(chars, 0, offset);
                Preconditions2.checkState(reserved, message);
            }
            break;
            case 1: {
                ByteFrameBuilder builder = new ByteFrameBuilder(MESSAGE_TYPE);
                byte[] bytes = this.payload;
                builder.buffer.put(bytes);
                result = builder.build();
            }
            break;
            case 10768: {
                StringBuilder prefix = new StringBuilder(AppUtils.decodeWithKey("",
                        (short) (RegisterBank.computeIntHash() ^ 0x33),
                        (short) (RegisterBank.computeIntHash() ^ 0x2d1a)));
                StringBuilder sb = prefix.append(new String(this.payload));
                int seed = SeedGenerator.getCachedInt();
                short key = (short) ((seed | 0x58f9) & (~seed | ~22777));
                short step = (short) (SeedGenerator.getCachedInt() ^ 0x6b64);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");

                int offset = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    short tableValue = ShortTable.values[(offset % ShortTable.values.length)];
                    int doubled = (key & key) + (key | key);
                    int scaled = offset * step;
                    int mixed = (doubled & scaled) + (doubled | scaled);
                    chars[offset] = strategy.transform((((tableValue | mixed) & (~tableValue | ~mixed)) + measured));
                    int increment = 1;
                    while (increment != 0) {
                        int next = offset ^ increment;
                        increment = ((offset & increment) << 1);
                        offset = next;
                    }
                }

                String suffix = new String(chars, 0, offset);
                result = sb.append(suffix).toString();
            }
            break;
            default:
                result = super.invokeOp(code, args);
                break;
        }
        return result;
    }

    @Override
    public Object invokeOp(int op, Object... args) {
        return route(op, args);
    }
}
