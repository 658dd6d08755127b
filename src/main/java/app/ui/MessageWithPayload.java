/*
 * Packet of type 10243 with a raw byte payload, taken from a ByteDataProvider or by unwrapping
 * received bytes with ByteFrame. validate, getPayload and toString pass fixed codes to
 * dispatchMessage, whose remainder picks among checking, framing and formatting. Other remainders
 * go to BasePacket.dispatch. Validation here requires only a non-null payload.
 */
package app.ui;

public final class MessageWithPayload extends BasePacket {
    public static final short messageType = 10243;
    public final byte[] payload;

    public MessageWithPayload(ByteDataProvider buffer) {
        super((short) 10243);
        // The provider's array is stored by reference, not copied.
        this.payload = buffer.data;
    }
    public MessageWithPayload(ByteDataProvider buffer, PlaceholderClass _from) {
        this(buffer);
    }
    public MessageWithPayload(byte[] data) {
        super((short) 10243);
        ByteFrame wrapper = ByteFrame.fromBytes((short)10243, data);
        this.payload = wrapper.getPayload();
    }
    private Object dispatchMessage(int op, Object... args) {
        Object result = null;
        int code = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 1128: {
                boolean hasPayload = this.payload != null;
                int val = RandomGenerator.getSeedInt();
                // The failure text for the check is decoded by ReflectionHelper with two
                // seed-derived keys.
                Preconditions2.checkState(hasPayload, ReflectionHelper.decodeString("", (short) ((val | 0xFFFFDD69) & (~ val | ~-8855)), (short) (RandomGenerator.getSeedInt() ^ 0xFFFFE6B4)));
                break;
            }
            case 1: {
                // The builder is created with the packet type before the payload is put, and
                // toBytes yields the framed bytes.
                PacketBuilder builder = new PacketBuilder((short) 10243);
                byte[] data = this.payload;
                builder.buffer.put(data);
                result = builder.toBytes();
                break;
            }

            case 10768: {
                int seed1 = PcgRandom.seedInt();
                short key1 = (short) ((seed1 | 0xFFFF8363) & (~seed1 | ~-31901));
                int seed2 = PcgRandom.seedInt();
                short key2 = (short) (~-27044 & seed2 | ~seed2 & ~0x69a3);
                // Prefix and suffix come from helper decoders here, rather than the inline loops
                // in MessageWithBody.
                String prefix = ByteUtils2.decodeWithKey("", key1, key2);
                StringBuilder sb = new StringBuilder(prefix);
                sb = sb.append(this.payload);
                int seed3 = SeedProviderT.getSeedValue();
                short suffixKey = (short) ((seed3 | 0xFFFFD4B8) & (~seed3 | ~-11080));
                String suffix = StringDecoderM.decodeStringA("", suffixKey);
                result = sb.append(suffix)
                        .toString();
                break;
            }
            default:
                // Unmatched remainders reach the parent with the reduced code.
                result = super.dispatch(code, args);
                break;
        }
        return result;
    }
    @Override
    public void validate() {
        this.dispatchMessage(110298);
    }
    @Override
    public byte[] getPayload() {
        return (byte[]) this.dispatchMessage(497331);
    }
    @Override
    public String toString() {
        return (String) this.dispatchMessage(690048);
    }
    public Object dispatch(int op, Object... args) {
        return this.dispatchMessage(op, args);
    }
}
