/*
 * Wraps a byte payload as a packet of type 11781. The packet is built either from a
 * ByteSourceSession's bytes or from a framed byte array whose body is kept. Each public method
 * passes a fixed operation number to invokeOp. Its cases frame the payload in a new ByteFrame,
 * return the raw bytes, check that a payload is present, or build a text summary around it, and
 * any other reduced number goes to the base class dispatch. The static createSource goes through
 * dispatchStatic to wrap bytes in a new ByteSourceSession.
 */
package app.ui;

/**
 * A packet whose payload is a previously serialized byte array.
 */
public final class PayloadMessage extends BasePacket {

    private Object invokeOp(int op, Object... args) {
        Object result = null;
        // The default branch forwards this reduced value to the base class, not the original op.
        int opCase = op % (0x586c8949 ^ DispatchSeed.value());
        switch (opCase) {
            case 1:
                {
                    // The frame is created with the same type tag as PROTOCOL_VERSION, and the
                    // whole payload is put into its buffer before toBytes is read.
                    ByteFrame frame = new ByteFrame((short) 11781);
                    byte[] raw = payload;
                    frame.buffer.put(raw);
                    result = frame.toBytes();
                    break;
                }
            case 3:
                // The stored array itself is returned, so a caller that writes into it changes
                // this packet's payload.
                result = payload;
                break;
            case 1128:
                {
                    // The message text only goes to checkState; whether the check passes depends
                    // on nothing but payload being non-null.
                    boolean hasPayload = payload != null;
                    int seed = DispatchSeed.value();
                    short key = (short) (~-27388 & seed | ~seed & ~0x6afb);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // ~index & key | ~key & index is index XOR key, so each code is its source
                        // value minus the key mixed with the position.
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - (~index & key | ~key & index));
                        // (index & 1) + (index | 1) adds one: 0 gives 0 + 1, 2 gives 0 + 3, and 3
                        // gives 1 + 3.
                        index = (index & 1) + (index | 1);
                    }
                    Preconditions2.checkState(hasPayload, new String(codes, 0, index));
                    break;
                }
            case 10768:
                {
                    int seed = DispatchSeed.value();
                    short offset = (short) ((seed | 0xffff8d3e) & (~seed | ~-29378));
                    int stepSeed = DispatchSeed.value();
                    short step = (short) (~-32723 & stepSeed | ~stepSeed & ~0x7fd2);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short tableKey = KeyTable.values[index % KeyTable.values.length];
                        int scaled = index * step;
                        // (scaled & offset) + (scaled | offset) equals scaled + offset, so the
                        // shift starts at offset and grows by step at each position.
                        int shift = (scaled & offset) + (scaled | offset);
                        // (tableKey | shift) & (~tableKey | ~shift) is tableKey XOR shift.
                        // KeyTable is indexed modulo its length, so positions past its end wrap
                        // back to the start.
                        codes[index] = codec.fromValue(value - ((tableKey | shift) & (~tableKey | ~shift)));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    String prefix = new String(codes, 0, index);
                    StringBuilder builder = new StringBuilder(prefix).append(payload);
                    short base = (short) (TextSeed.value() ^ 0xffffa709);
                    int suffixSeed = TextSeed.value();
                    short suffixStep = (short) (~-19264 & suffixSeed | ~suffixSeed & ~0x4b3f);
                    int[] suffixCodes = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixIndex = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short tableKey = KeyTable.values[suffixIndex % KeyTable.values.length];
                        int doubled = base;
                        int addend = base;
                        // This loop adds base to itself without using +, which leaves doubled at
                        // twice base.
                        while (addend != 0) {
                            int sum = doubled ^ addend;
                            addend = (doubled & addend) << 1;
                            doubled = sum;
                        }
                        // Addition binds tighter than ^, so tableKey is XORed with (doubled +
                        // suffixIndex * suffixStep) rather than added to it.
                        int mixed = tableKey ^ doubled + suffixIndex * suffixStep;
                        // This carry loop adds value to mixed, so each code is its source value
                        // plus the mixed key.
                        while (value != 0) {
                            int sum = mixed ^ value;
                            value = (mixed & value) << 1;
                            mixed = sum;
                        }
                        suffixCodes[suffixIndex] = codec.fromValue(mixed);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = suffixIndex ^ carry;
                            carry = (suffixIndex & carry) << 1;
                            suffixIndex = sum;
                        }
                    }
                    result = builder.append(new String(suffixCodes, 0, suffixIndex)).toString();
                    break;
                }
            default:
                return super.dispatchCall(opCase, args);
        }
        return result;
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x586c8949 ^ DispatchSeed.value())) {
            case 7:
                {
                    byte[] data = (byte[]) args[0];
                    // Each call builds a fresh session over the array it is given.
                    return new ByteSourceSession(data);
                }
            default:
                return null;
        }
    }

    public static ByteSourceSession createSource(byte[] data) {
        // dispatchStatic reads args[0] as the byte array, so the data is placed in the first slot.
        return (ByteSourceSession) dispatchStatic(557987, new Object[]{data});
    }

    /** Type tag passed to the base packet and to the frame helpers. */
    public static final short PROTOCOL_VERSION = 11781;

    /** The raw payload bytes. */
    public final byte[] payload;

    /**
     * Creates a packet from the bytes of the given source.
     *
     * @param wire the source providing the payload bytes
     */
    public PayloadMessage(ByteSourceSession wire) {
        super(PROTOCOL_VERSION);
        // The session's array reference is stored without copying, so later writes to sourceBytes
        // show up in this packet.
        this.payload = wire.sourceBytes;
    }

    /**
     * The marker is ignored; this overload delegates straight to the single-argument constructor.
     */
    public PayloadMessage(ByteSourceSession wire, ConstructorMarker marker) {
        this(wire);
    }

    /**
     * Creates a packet from framed bytes, keeping the frame's body as payload.
     *
     * @param data the framed bytes
     */
    public PayloadMessage(byte[] data) {
        super(PROTOCOL_VERSION);
        // FrameReader.read receives the same type tag, and only the body it returns is stored.
        this.payload = FrameReader.read(PROTOCOL_VERSION, data).body();
    }

    /**
     * Checks that a payload is present.
     */
    @Override
    public void validate() {
        invokeOp(923008);
    }

    /**
     * Returns the payload wrapped in a frame of this packet's type.
     */
    @Override
    public byte[] getPayload() {
        return (byte[]) invokeOp(885491);
    }

    /**
     * Returns the raw payload bytes.
     */
    public byte[] toByteArray() {
        return (byte[]) invokeOp(691413);
    }

    /**
     * Returns a human-readable summary of this packet.
     */
    @Override
    public String toString() {
        return (String) invokeOp(762828);
    }

    public Object dispatchCall(int op, Object... args) {
        return invokeOp(op, args);
    }
}
