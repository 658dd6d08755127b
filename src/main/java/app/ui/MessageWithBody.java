/*
 * Packet of type 11787 that carries a raw byte payload, taken either from a MessageBody or by
 * unwrapping received bytes with ByteFrame. validate, getPayload and toString each pass a fixed
 * code to dispatchMessage, which reduces it against a divisor mixed from MersenneRandom.nextInt().
 * Remainders 1128, 1 and 10768 check, frame and format the payload. Other remainders go to
 * BasePacket.dispatch with the reduced code.
 */
package app.ui;

public final class MessageWithBody extends BasePacket {
    /**
     * The same type value is also written as a literal in both constructors and in the framing
     * case.
     */
    public static final short messageType = 11787;
    public final byte[] payload;

    public MessageWithBody(MessageBody buffer) {
        super((short) 11787);
        // The array is stored by reference, not copied.
        this.payload = buffer.data;
    }
    /**
     * The extra parameter plays no part; this only delegates to the one-argument constructor.
     */
    public MessageWithBody(MessageBody buffer, EmptyHelper2 _from) {
        this(buffer);
    }
    public MessageWithBody(byte[] data) {
        super((short) 11787);
        // ByteFrame.fromBytes receives the expected type along with the raw bytes, and getPayload
        // extracts the body.
        ByteFrame buffer = ByteFrame.fromBytes((short)11787, data);
        this.payload = buffer.getPayload();
    }
    private Object dispatchMessage(int methodId, Object... args) {
        Object result = null;
        int code = methodId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 1128: {
                // The null check comes before new String(payload), which would otherwise throw
                // NullPointerException.
                boolean _condition = this.payload != null;
                int seed = KeyTable.getIntValue();
                short _typeTag = (short) ((seed | 0x7bd8) & (~seed | ~31704));
                Preconditions2.checkState(_condition, ByteUtils4.decodeText("", _typeTag));
                // new String(byte[]) uses the platform default charset, so the key-length check
                // depends on that charset.
                String str = new String(this.payload);
                boolean _condition2 = RangeValidator.isValidKeyLength(str);
                short _typeTag3 = (short) (RandomGenerator.getSeedInt() ^ 0xFFFF9D68);
                Preconditions2.checkState(_condition2, ByteUtils2.decodeWithShift("", _typeTag3));
                break;
            }
            case 1: {
                // The builder is created with the packet type before the payload bytes are put
                // into its buffer, and toBytes returns the framed result.
                PacketBuilder builder = new PacketBuilder((short) 11787);
                byte[] data = this.payload;
                builder.buffer.put(data);
                result = builder.toBytes();
                break;
            }
            case 10768: {
                short prefixKey = (short) (RegisterBank.computeIntHash() ^ 0x358d);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixIndex = 0;
                while (prefixReader.hasNext()) {
                    int ch = prefixReader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int charCode = mapper.toIndex(ch);
                    short tableKey = DecodeKeys.values[prefixIndex % DecodeKeys.values.length];
                    // The table entry is XORed with twice prefixKey plus the index; at index 3 the
                    // shift is table[3 % len] ^ (2*prefixKey + 3).
                    int mixed = tableKey ^ (prefixKey + prefixKey + prefixIndex);
                    prefixCodes[prefixIndex] = mapper.fromIndex(mixed + charCode);
                    prefixIndex++;
                }
                String prefix = new String(prefixCodes, 0, prefixIndex);
                StringBuilder sb = new StringBuilder(prefix);
                byte[] payloadBytes = this.payload;
                String payloadStr = new String(payloadBytes);
                sb = sb.append(payloadStr);
                short suffixKey = (short) (RandomGenerator.getSeedInt() ^ 0xffff987a);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixIndex = 0;
                while (suffixReader.hasNext()) {
                    int ch = suffixReader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int charCode = mapper.toIndex(ch);
                    // The suffix loop subtracts twice suffixKey plus the index and uses no table
                    // entry.
                    suffixCodes[suffixIndex] = mapper.fromIndex(charCode - (suffixKey + suffixKey + suffixIndex));
                    suffixIndex++;
                }
                String suffix = new String(suffixCodes, 0, suffixIndex);
                result = sb.append(suffix)
                        .toString();
                break;
            }
            default:
                // Unhandled remainders reach the parent with the reduced code, not the original
                // one.
                result = super.dispatch(code, args);
                break;
        }
        return result;
    }
    @Override
    public void validate() {
        this.dispatchMessage(195208);
    }
    @Override
    public byte[] getPayload() {
        return (byte[]) this.dispatchMessage(436681);
    }
    @Override
    public String toString() {
        return (String) this.dispatchMessage(568748);
    }
    public Object dispatch(int methodId, Object... args) {
        return this.dispatchMessage(methodId, args);
    }
}
