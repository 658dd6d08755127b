/*
 * Holds a byte payload. The bytes constructor takes it from a ByteFrame built with the shared seed
 * and validates it, and serialization writes it back into a PacketBuilder made with that same
 * seed. Each accessor calls handle with a fixed id, and the case taken is the id's remainder by a
 * constant XORed with the next MersenneRandom value, so it depends on that value at call time.
 */
package app.ui;

public class PayloadHolder implements Startable {
    public byte[] data;

    /**
     * Static and mutable, so a change affects framing and serialization for every instance.
     */
    public static short seed = 11792;

    public PayloadHolder() {
    }

    public PayloadHolder(byte[] bytes) {
        this.data = ByteFrame.fromBytes(seed, bytes).getPayload();
        validate();
    }

    public byte[] getData() {
        return (byte[]) handle(60652);
    }

    public PayloadHolder setData(byte[] bytes) {
        return (PayloadHolder) handle(873363, new Object[]{bytes});
    }

    public byte[] getPayload() {
        return (byte[]) handle(1115961);
    }

    @Override
    public void validate() {
        handle(571238);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        Object value = null;
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // Serialize the data through a packet builder
                validate();
                short packetSeed = seed;
                PacketBuilder builder = new PacketBuilder(packetSeed);
                byte[] payload = this.data;
                builder.buffer.put(payload);
                value = builder.toBytes();
                break;
            }
            case 2:
                value = this.data;
                break;
            case 3: {
                byte[] bytes = (byte[]) args[0];
                value = this;
                // Stored without a null check; only validate or serialization rejects null later.
                this.data = bytes;
                break;
            }
            case 1128: {
                boolean present = this.data != null;
                int messageSeed = SeedProviderT.nextValue();
                Preconditions2.checkState(present, PayloadParser.transformStringWithTable("", (short) (~-2351 & messageSeed | ~messageSeed & ~0x92e)));
                break;
            }
            default:
                return null;
        }
        return value;
    }
}
