/*
 * A packet of type TYPE that holds a byte array and exposes it as raw bytes, as a built packet or
 * as text, and checks that it is present. getData, validate, getPayload, toString and dispatch all
 * route through handleEvent. handleEvent picks a case from the id's remainder against a value
 * mixed from MersenneRandom.nextInt() and sends any unmatched case id to BasePacket.dispatch. The
 * ByteSourceImpl constructors keep byteSource.bytes itself, so later changes to that array show
 * through.
 */
package app.ui;

public final class Payload extends BasePacket {
    /**
     * The same type code goes to BasePacket, to ByteFrame when parsing and to PacketBuilder when
     * building, so frames built here and frames parsed here agree.
     */
    public static final short TYPE = 0x2e06;
    public final byte[] data;

    public Payload(ByteSourceImpl byteSource) {
        super(TYPE);
        this.data = byteSource.bytes;
    }

    /**
     * The marker argument is ignored; this constructor behaves exactly like the single-argument
     * ByteSourceImpl one.
     */
    public Payload(ByteSourceImpl byteSource, EmptyMarkerTM marker) {
        this(byteSource);
    }

    public Payload(byte[] data) {
        super(TYPE);
        // The incoming bytes are read as a frame of TYPE, and only that frame's payload is kept.
        this.data = ByteFrame.fromBytes(TYPE, data).getPayload();
    }

    // Routes a call id to the matching case; unknown ids go to the parent.
    private Object handleEvent(int id, Object... args) {
        // result stays null for cases that only check something, such as the presence check below.
        Object result = null;
        int caseId = id % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 1:
                {
                    // A fresh builder for TYPE receives the whole data array, and its serialized
                    // bytes become the result.
                    PacketBuilder packetBuilder = new PacketBuilder(TYPE);
                    byte[] bytes = data;
                    packetBuilder.buffer.put(bytes);
                    result = packetBuilder.toBytes();
                    break;
                }
            case 3:
                // The stored array itself is returned, not a copy.
                result = data;
                break;
            case 1128:
                {
                    // Presence is captured before the message is decoded, and checkState receives
                    // both.
                    boolean hasData = data != null;
                    int seed = SeedProviderT.getSeed();
                    short key = (short) (~-6608 & seed | ~seed & ~0x19cf);
                    // decode the obfuscated check message
                    int[] codes = new int["".length()];
                    StringIterator iterator = new StringIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int value = mapper.decode(ch);
                        // ~index & key | ~key & index is index XOR key.
                        int mixed = ~index & key | ~key & index;
                        // (a & b) + (a | b) equals a + b, so each code is value + (index ^ key).
                        // For example, mixed 6 and value 3 give 2 + 7 = 9.
                        codes[index] = mapper.encode((mixed & value) + (mixed | value));
                        // The carry loop adds 1 to index.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    Preconditions2.checkState(hasData, new String(codes, 0, index));
                    break;
                }
            case 10768:
                {
                    int seed = RegisterBank.computeIntHash();
                    short key = (short) (~15363 & seed | ~seed & 0x3c03);
                    short step = (short) (RegisterBank.computeIntHash() ^ 0x6685);
                    // decode the obfuscated prefix
                    int[] codes = new int["".length()];
                    StringIterator iterator = new StringIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int value = mapper.decode(ch);
                        int offset = index * step;
                        // (offset | key) & (~offset | ~key) is offset XOR key, so each code is
                        // value - ((index * step) ^ key).
                        codes[index] = mapper.encode(value - ((offset | key) & (~offset | ~key)));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    StringBuilder builder = new StringBuilder(prefix).append(data);
                    short suffixKey = (short) (MersenneRandom.nextInt() ^ 0xffffee45);
                    short suffixKey2 = (short) (MersenneRandom.nextInt() ^ 0xffffb329);
                    // decode the obfuscated suffix
                    int[] suffixCodes = new int["".length()];
                    StringIterator suffixIterator = new StringIterator("");
                    int suffixIndex = 0;
                    while (suffixIterator.hasNext()) {
                        int ch = suffixIterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // Each suffix code is the mapped value minus (suffixKey + suffixIndex) and
                        // then minus suffixKey2. The loop below advances suffixIndex by 1.
                        suffixCodes[suffixIndex] = mapper.encode(mapper.decode(ch) - (suffixKey + suffixIndex) - suffixKey2);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = suffixIndex ^ carry;
                            carry = (suffixIndex & carry) << 1;
                            suffixIndex = sum;
                        }
                    }
                    // The text is the decoded prefix, then data appended through
                    // StringBuilder.append(Object), then the decoded suffix.
                    result = builder.append(new String(suffixCodes, 0, suffixIndex)).toString();
                    break;
                }
            default:
                // The parent receives the remainder caseId, not the original id.
                return super.dispatch(caseId, args);
        }
        return result;
    }

    public byte[] getData() {
        // The cast requires the selected case to yield a byte[]; any other non-null result throws
        // ClassCastException.
        return (byte[]) handleEvent(1200873);
    }

    @Override
    public void validate() {
        handleEvent(170948);
    }

    @Override
    public byte[] getPayload() {
        return (byte[]) handleEvent(1079571);
    }

    @Override
    public String toString() {
        return (String) handleEvent(132068);
    }

    public Object dispatch(int id, Object... args) {
        return handleEvent(id, args);
    }
}
