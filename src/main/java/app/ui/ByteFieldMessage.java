/*
 * A packet of type MESSAGE_TYPE that carries one Byte, built either from received bytes or from a
 * ByteValueHolder. Its public getters and the validate override all route through invokeOp by an
 * integer id, and ids it does not handle go to BasePacket.dispatch. Case 1 serializes the byte
 * behind the type header, case 3 yields its unsigned value, case 1128 checks that a value is
 * present, and case 10768 builds the text form.
 */
package app.ui;

public class ByteFieldMessage extends BasePacket {
    public static final short MESSAGE_TYPE = 10253;
    /**
     * Boxed so that the validation case can detect a missing value; the serialize and unsigned
     * cases unbox it and would throw if it were null.
     */
    public final Byte value;

    public Object invokeOp(int methodId, Object... args) {
        // The remainder picks the case, and it is computed once so the same id is also what gets
        // forwarded to super.dispatch.
        int actualId = methodId % (0x586c8949 ^ MersenneRandom.nextInt());
        boolean condition;
        Object val;
        switch (actualId) {
            case 1:
                PacketBuilder packetBuilder = new PacketBuilder(MESSAGE_TYPE);
                val = this.value;
                packetBuilder.buffer.put(((Byte) val).byteValue());
                return packetBuilder.toBytes();
            case 3:
                val = this.value;
                // (b + 255) - (b | 255) equals b & 255, which turns the signed byte into 0..255:
                // for b = 5 it gives 260 - 255 = 5, and for b = -1 it gives 254 - (-1) = 255.
                return Short.valueOf((short) ((((Byte) val).byteValue() + 255) - (((Byte) val).byteValue() | 255)));
            case 1128:
                condition = this.value != null;
                // Fails the state check when no value was set, so an empty message is rejected
                // before it is used.
                Preconditions2.checkState(condition, AppUtils2.decodeWithKey("", (short) (RegisterBank.computeIntHash() ^ 23249), (short) (RegisterBank.computeIntHash() ^ 31584)));
                return null;
            case 10768:
                // Decodes the text placed before the value
                short shift = (short) (SecureSeed.randomInt() ^ 0x6920);
                int seedValue = SecureSeed.randomInt();
                // (s | 0x33d4) & (~s | ~0x33d4) is just s ^ 0x33d4.
                short offset = (short) ((seedValue | 0x33d4) & (~seedValue | ~13268));
                int[] prefixCodes = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int code = prefixCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int shifted = strategy.measure(code) - (shift + prefixLength);
                    // (shifted & offset) + (shifted | offset) equals shifted + offset.
                    prefixCodes[prefixLength] = strategy.transform((shifted & offset) + (shifted | offset));
                    prefixLength++;
                }
                StringBuilder append = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(this.value);
                // Decodes the text placed after the value
                short seedInt = (short) (KeyTable.getIntValue() ^ 0x4f34);
                int intValue = KeyTable.getIntValue();
                // The same pattern again, so factor is intValue ^ 0xe65.
                short factor = (short) (~3685 & intValue | ~intValue & 0xe65);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i = 0;
                while (stringCursor.hasNext()) {
                    int i2 = stringCursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(i2);
                    int measure = forCode.measure(i2);
                    int sum = i * factor ^ seedInt;
                    // Repeated xor with a shifted carry adds measure to sum without using the +
                    // operator, so sum ends as (i * factor ^ seedInt) + measure.
                    while (measure != 0) {
                        int i3 = sum ^ measure;
                        measure = (sum & measure) << 1;
                        sum = i3;
                    }
                    iArr[i] = forCode.transform(sum);
                    int step = 1;
                    // The same carry loop adds 1 to i, so i counts the characters decoded so far
                    // and is then used as the output length.
                    while (step != 0) {
                        int next = i ^ step;
                        step = (i & step) << 1;
                        i = next;
                    }
                }
                return append.append(new String(iArr, 0, i)).toString();
            default:
                // Unhandled remainders fall through to BasePacket, so the inherited operations
                // keep working.
                return super.dispatch(actualId, args);
        }
    }

    public short getCode2() {
        return ((Short) invokeOp(48523)).shortValue();
    }

    @Override
    public String toString() {
        return (String) invokeOp(289758);
    }

    @Override
    public byte[] getPayload() {
        return (byte[]) invokeOp(24261);
    }

    @Override
    public void validate() {
        invokeOp(486328);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return invokeOp(methodId, args);
    }

    public ByteFieldMessage(byte[] bytes) {
        super(MESSAGE_TYPE);
        // Reads exactly one byte after the frame checks the type, and the byte is autoboxed into
        // value.
        this.value = ByteFrame.fromBytes(MESSAGE_TYPE, bytes).buffer.get();
    }

    /**
     * The second argument is ignored, and the call delegates to the single-holder constructor.
     */
    public ByteFieldMessage(ByteValueHolder params, ConstantsHolder14 params2) {
        this(params);
    }

    public ByteFieldMessage(ByteValueHolder params) {
        super(MESSAGE_TYPE);
        this.value = params.value;
    }

    /**
     * Create parameters
     * Create params 
     */
    public static ByteValueHolder create(byte b) {
        // Boxes the byte so it travels through the Object varargs, and createInternal unboxes it
        // into a holder whose second field is null.
        return (ByteValueHolder) createInternal(485207, Byte.valueOf(b));
    }

    public static Object createInternal(int methodId, Object... args) {
        int actualId = methodId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (actualId) {
            case 7:
                return new ByteValueHolder(((Byte) args[0]).byteValue(), null);
            default:
                // Any other remainder gives null, so create would then return null.
                return null;
        }
    }
}
